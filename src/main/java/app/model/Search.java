/*
 * Holds a search row as an int type with untyped content. getText exposes the content, and equals
 * and hashCode use both fields.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Search implements Serializable {

    public int type;

    public Object content;

    /**
     * Starts with type 0 and null content.
     */
    public Search() {
        this(0, null);
    }

    public Search(int type, Object content) {
        this.type = type;
        this.content = content;
    }

    /**
     * The row's content; for the query row (type 1), the query text.
     */
    public Object getText() {
        return content;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Search)) {
            return false;
        }

        Search search = (Search) object;
        if (type != search.type) {
            return false;
        }

        // content is compared with its own equals, so a String query matches any equal String.
        return Intrinsics.areEqual(content, search.content);
    }

    @Override
    public int hashCode() {
        int result = type * 31;
        Object obj = content;
        // Null content hashes as 0, so type 1 with null content gives 31.
        return result + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Search(type=");
        sb.append(type);
        sb.append(", content=");
        sb.append(content);
        sb.append(')');
        return sb.toString();
    }
}
