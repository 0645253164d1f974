/*
 * One wrapper is made for each clickable view of a category row, holding the row's Category and
 * which of the two actions to report.
 */
package app.holder;

import android.view.View;

import com.sackcentury.shinebuttonlib.ShineButton;

import app.feed.CategoryAdapter;
import app.model.Category;

/**
 * Clicks on a category row: kind 0 is its star, which reports the star's new state; kind 1 is the
 * row itself, which opens the category.
 */
public final class CategoryClickWrapper implements View.OnClickListener {
    public final CategoryAdapter.CategoryClickListener listener;
    public final Category item;
    public final int kind;

    public CategoryClickWrapper(CategoryAdapter.CategoryClickListener listener, Category item, int kind) {
        this.listener = listener;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // With kind 0 the view must be a ShineButton, or this cast throws.
            this.listener.onCategoryToggle(this.item.id, ((ShineButton) view).isChecked(), view);
        } else {
            // Any kind other than 0 opens the category, not only kind 1.
            this.listener.onCategoryClick(this.item.id);
        }
    }
}
