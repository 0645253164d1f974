package bottomsheet;

import android.view.View;

import hb.q_2;

import xa.l_2;

/**
 * Runs after a 100 ms delay and calls onCategorySelected at that point. If the callback is null,
 * nothing happens.
 */
public final class CategoryClickRunnable implements Runnable {
    public final long categoryId;
    public final CategorySheetDialog owner;
    public final boolean selected;
    public final View view;

    public CategoryClickRunnable(CategorySheetDialog categorySheetDialog, long categoryId, boolean selected, View view) {
        this.owner = categorySheetDialog;
        this.categoryId = categoryId;
        this.selected = selected;
        this.view = view;
    }

    @Override
    public final void run() {
        CategorySheetDialog owner = this.owner;
        long categoryId = this.categoryId;
        boolean selected = this.selected;
        View view = this.view;
        q_2<Long, Boolean, View, l_2> onCategorySelected = owner.onCategorySelected;
        if (onCategorySelected != null) {
            onCategorySelected.j(categoryId, selected, view);
        }
    }
}
