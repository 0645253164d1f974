/*
 * Holds a numeric type and text content as a value, with field-by-field equals and hashCode and a
 * toString of the form Bio(type=..., content=...).
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Bio implements Serializable {

    public long type;
    public String content;

    public Bio(long type, String content) {
        this.type = type;
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bio)) {
            return false;
        }
        Bio bio = (Bio) obj;
        if (type != bio.type) {
            return false;
        }
        return Intrinsics.areEqual(content, bio.content);
    }

    @Override
    public int hashCode() {
        long type = this.type;

        // The long type is folded to an int by XORing its high and low halves. For example, type 5
        // folds to 5, giving 155 plus content.hashCode(). content must be non-null here.
        return (((int)(type ^ type >>> 32L)) * 31) + content.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Bio(type=");
        sb.append(type);
        sb.append(", content=");
        sb.append(content);
        sb.append(')');
        return sb.toString();
    }
}
