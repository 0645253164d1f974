package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A tag chip (row_tag).
 */
public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public TagViewHolder(ItemBinding binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
