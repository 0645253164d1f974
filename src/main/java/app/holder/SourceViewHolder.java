/*
 * Stores the SourceItemBinding for the adapter to bind a source into; its DefaultConstructorMarker
 * argument is unused and can be null.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SourceItemBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A row_source row: one source link of a post. */
public final class SourceViewHolder extends RecyclerView.ViewHolder {
    public final SourceItemBinding binding;

    public SourceViewHolder(SourceItemBinding binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
