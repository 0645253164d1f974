/*
 * Wraps a single text entry as a value whose equality and hash follow its content.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class History implements Serializable {

    public String content;

    public History(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof History)) {
            return false;
        }
        return Intrinsics.areEqual(content, ((History) obj).content);
    }

    @Override
    public int hashCode() {
        // equals accepts a null content, but this call requires content to be non-null.
        return content.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("History(content=");
        sb.append(content);
        sb.append(')');
        return sb.toString();
    }
}
