/*
 * Keeps the TextItemBindingBase of a title row for the adapter to fill; the constructor ignores
 * its DefaultConstructorMarker, so callers may pass null.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextItemBindingBase;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A top-level category shown as a section title (row_category_title).
 */
public final class CategoryTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBindingBase binding;

    public CategoryTitleViewHolder(TextItemBindingBase binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
