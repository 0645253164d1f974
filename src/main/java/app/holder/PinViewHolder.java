package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeleteItemBindingBase;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An interest chip with a remove icon (row_pin).
 */
public final class PinViewHolder extends RecyclerView.ViewHolder {
    public final DeleteItemBindingBase binding;

    public PinViewHolder(DeleteItemBindingBase binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
