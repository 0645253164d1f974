/*
 * SearchHistoryPickListener casts each clicked row to this type and reads binding.item; the
 * DefaultConstructorMarker argument is unused and may be null.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBaseBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A row_history row: one recent search term; HistoryAdapter sets its History on the binding. */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemBaseBinding binding;

    public HistoryViewHolder(ItemBaseBinding binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
