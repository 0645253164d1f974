/*
 * Pairs an int type tag with untyped content. The no-argument constructor gives type 0 and null
 * content.
 */
package app.model;

import java.io.Serializable;

public final class TypedValue implements Serializable {

    public int type;

    public Object content;

    public TypedValue() {
        this(0, null);
    }

    public TypedValue(int type, Object content) {
        this.type = type;
        this.content = content;
    }
}
