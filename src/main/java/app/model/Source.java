/*
 * Holds a titled URL as a value, compared and hashed on title and url.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Source implements Serializable {
    public String title;
    public String url;

    public Source(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source)) {
            return false;
        }
        Source source = (Source) obj;
        if (!Intrinsics.areEqual(title, source.title)) {
            return false;
        }
        return Intrinsics.areEqual(url, source.url);
    }

    @Override
    public int hashCode() {
        // Computed as title.hashCode() times 31 plus url.hashCode(). Both fields must be non-null
        // here, although equals accepts nulls.
        return (title.hashCode() * 31) + url.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Source(title=");
        sb.append(title);
        sb.append(", url=");
        sb.append(url);
        sb.append(')');
        return sb.toString();
    }
}
