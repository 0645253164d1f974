/*
 * Describes a category and its list of posts. The constructor takes a bit mask that swaps selected
 * arguments for defaults before storing them. equals compares all six fields, and hashCode folds
 * the same fields in the same order, so equal categories hash alike.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class Category implements Serializable {

    public long id;
    public String name;
    public String description;
    public boolean isFavorite;
    public boolean isChild;
    public List<Post> posts;

    /**
     * Mask bit 8 forces isFavorite to false and bit 16 forces isChild to false. Bit 32 replaces
     * posts with a new empty ArrayList, and other bits are ignored.
     */
    public Category(long id, String name, String description, boolean isFavorite, boolean isChild, List posts, int mask) {
        // For example, mask 56 (8|16|32) yields isFavorite false, isChild false and a fresh empty
        // list, while mask 0 keeps every argument.
        if ((mask & 8) != 0) {
            isFavorite = false;
        }
        if ((mask & 16) != 0) {
            isChild = false;
        }
        if ((mask & 32) != 0) {
            posts = new ArrayList();
        }
        // The check runs after the defaults are applied, so a null posts is rejected only when bit
        // 32 is clear.
        Intrinsics.checkNotNullParameter(posts, "posts");
        this.id = id;
        this.name = name;
        this.description = description;
        this.isFavorite = isFavorite;
        this.isChild = isChild;
        this.posts = posts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        if (id != category.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, category.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, category.description)) {
            return false;
        }
        if (isFavorite != category.isFavorite) {
            return false;
        }
        if (isChild != category.isChild) {
            return false;
        }
        // List equality compares element by element, so post order matters.
        return Intrinsics.areEqual(posts, category.posts);
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // id is folded by XORing its halves and multiplied by 31, then name and description pass
        // through HashCodes.combine in turn. Each boolean then adds 1 or 0 before a further
        // multiply by 31.
        int hash = HashCodes.combine(description, HashCodes.combine(name, ((int) (id >>> 32 ^ id)) * 31, 31), 31);
        int favorite = isFavorite ? 1 : 0;
        int result = (hash + favorite) * 31;
        int child = isChild ? 1 : 0;
        // posts is dereferenced here, so it must be non-null when hashCode runs.
        return ((result + child) * 31) + posts.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Category(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", description=");
        sb.append(description);
        sb.append(", isFavorite=");
        sb.append(isFavorite);
        sb.append(", isChild=");
        sb.append(isChild);
        sb.append(", posts=");
        sb.append(posts);
        sb.append(')');
        return sb.toString();
    }
}
