/*
 * Holds four string parameters: title, sort, category and limit. equals requires all four to
 * match, and hashCode folds them in the same order.
 */
package app.model;

import java.io.Serializable;

import app.util.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAll implements Serializable {

    public String title;
    public String sort;
    public String category;
    /**
     * limit is a String, not a number, so it compares and hashes as text.
     */
    public String limit;

    public ViewAll(String title, String sort, String category, String limit) {
        this.title = title;
        this.sort = sort;
        this.category = category;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewAll)) {
            return false;
        }

        ViewAll viewAll = (ViewAll) obj;
        // Fields are compared in the order title, sort, category, limit, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(title, viewAll.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(sort, viewAll.sort)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, viewAll.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(limit, viewAll.limit)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // title times 31 seeds the hash, sort and category pass through HashCodes.combine, and
        // limit is added last without a multiply. title and limit must be non-null here.
        return HashCodes.combine(category, HashCodes.combine(sort, title.hashCode() * 31, 31), 31) + limit.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ViewAll(title=");
        sb.append(title);
        sb.append(", sort=");
        sb.append(sort);
        sb.append(", category=");
        sb.append(category);
        sb.append(", limit=");
        sb.append(limit);
        sb.append(')');

        return sb.toString();
    }
}
