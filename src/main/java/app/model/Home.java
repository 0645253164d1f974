/*
 * Holds an int type tag with untyped content, compared and hashed on both fields.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Home implements Serializable {

    public int type;

    public Object content;

    /**
     * Mask 3 has bit 1 set, so type becomes 0. Content is always null through this path.
     */
    public Home() {
        this(0, null, 3);
    }

    public Home(int type, Object content) {
        this.type = type;
        this.content = content;
    }

    // The content argument is not used; content starts as null
    public Home(int type, Object content, int mask) {
        // Bit 1 replaces type with 0, and other bits have no effect.
        this((mask & 1) != 0 ? 0 : type, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Home)) {
            return false;
        }
        Home home = (Home) obj;
        if (type != home.type) {
            return false;
        }
        return Intrinsics.areEqual(content, home.content);
    }

    @Override
    public int hashCode() {
        int i = type * 31;
        Object obj = content;

        // Null content hashes as 0, so type 2 with null content hashes to 62.
        return i + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Home(type=");
        sb.append(type);
        sb.append(", content=");
        sb.append(content);
        sb.append(')');

        return sb.toString();
    }
}
