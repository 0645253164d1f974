/*
 * Holds an int id with a title, compared field by field.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Tag implements Serializable {
    public int id;
    public String title;

    public Tag(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) obj;
        if (id != tag.id) {
            return false;
        }
        return Intrinsics.areEqual(title, tag.title);
    }

    @Override
    public int hashCode() {
        // For example, id 3 gives 93 plus title.hashCode(). title must be non-null here.
        return (id * 31) + title.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Tag(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(')');
        return sb.toString();
    }
}
