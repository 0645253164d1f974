/*
 * Holds an image and link pair as a value. equals compares both fields and accepts nulls, and
 * hashCode combines them as image hash times 31 plus link hash.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Ad implements Serializable {

    public String image;
    public String link;

    public Ad(String image, String link) {
        this.image = image;
        this.link = link;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ad)) {
            return false;
        }
        Ad ad = (Ad) obj;
        if (!Intrinsics.areEqual(image, ad.image)) {
            return false;
        }
        return Intrinsics.areEqual(link, ad.link);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so image and link must be non-null or this throws
        // NullPointerException.
        return (image.hashCode() * 31) + link.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Ad(image=");
        sb.append(image);
        sb.append(", link=");
        sb.append(link);
        sb.append(')');
        return sb.toString();
    }
}
