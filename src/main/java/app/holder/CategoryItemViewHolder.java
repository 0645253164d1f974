/*
 * Holds a LikeButtonBinding so the adapter can bind a category to a reused row; the marker
 * argument is never read, so null is fine.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LikeButtonBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A category the user can open or star (row_category).
 */
public final class CategoryItemViewHolder extends RecyclerView.ViewHolder {
    public final LikeButtonBinding binding;

    public CategoryItemViewHolder(LikeButtonBinding binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
