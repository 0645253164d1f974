/*
 * Supplies DiffUtil comparisons for one of three item types, chosen by the kind given at
 * construction. Both methods switch on kind and cast both items to that type, so each instance
 * must only see lists of its matching type. Categories match by id for identity and by full
 * equality for contents, and Home entries never match.
 */
package app.feed;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Category;
import app.model.Home;
import app.model.Source;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    // 0 compares categories, 1 home entries, any other value sources
    public final int kind;

    public CategoryDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Category oldCat = (Category) oldItem;
                Category newCat = (Category) newItem;
                // Intrinsics.areEqual is null-safe and otherwise uses Category.equals, so what
                // counts as changed is whatever equals compares.
                return Intrinsics.areEqual(oldCat, newCat);
            case 1:
                Home oldHome = (Home) oldItem;
                Home newHome = (Home) newItem;
                // Returns false for every pair, together with areItemsTheSame below, so DiffUtil
                // treats each Home entry as removed and reinserted on every submitted list.
                return false;
            default:
                Source oldSource = (Source) oldItem;
                Source newSource = (Source) newItem;
                // Sources are matched by url in areContentsTheSame and by title in areItemsTheSame. The default branch covers
                // every kind except 0 and 1.
                return Intrinsics.areEqual(oldSource.url, newSource.url);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Category oldCat = (Category) oldItem;
                Category newCat = (Category) newItem;
                // A shared id lets DiffUtil treat the row as moved or changed rather than removed
                // and inserted.
                return oldCat.id == newCat.id;
            case 1:
                Home oldHome = (Home) oldItem;
                Home newHome = (Home) newItem;
                return false;
            default:
                Source oldSource = (Source) oldItem;
                Source newSource = (Source) newItem;
                // Two sources with the same title count as the same item even when their urls
                // differ; areContentsTheSame then reports the url change.
                return Intrinsics.areEqual(oldSource.title, newSource.title);
        }
    }
}
