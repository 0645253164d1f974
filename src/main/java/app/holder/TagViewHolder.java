/*
 * Keeps the ItemBinding the adapter binds a tag to; the DefaultConstructorMarker parameter is
 * ignored, so null works.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A row_tag row: one tag chip. */
public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public TagViewHolder(ItemBinding binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
