/*
 * Carries one category toggle to the owning sheet's onCategoryToggled callback when the task runs.
 * The toggle is the category id, its new selected state and the tapped view.
 */
package bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Runs after a 100 ms delay and calls onCategoryToggled at that point. If the callback is null,
 * nothing happens.
 */
public final class CategoryToggleRunnable implements Runnable {
    public final long categoryId;
    public final CategorySheetDialog owner;
    public final boolean selected;
    public final View view;

    public CategoryToggleRunnable(CategorySheetDialog categorySheetDialog, long categoryId, boolean selected, View view) {
        this.owner = categorySheetDialog;
        this.categoryId = categoryId;
        this.selected = selected;
        this.view = view;
    }

    @Override
    public final void run() {
        // The callback is read when the task runs, not when it is built, so a callback set or
        // cleared in between is the one used.
        Function3<Long, Boolean, View, Unit> onCategoryToggled = owner.onCategoryToggled;
        if (onCategoryToggled != null) {
            // categoryId and selected are boxed to Long and Boolean to fit the generic Function3.
            onCategoryToggled.invoke(categoryId, selected, view);
        }
    }
}
