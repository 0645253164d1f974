/*
 * Holds the DeleteItemBindingBase that the adapter fills with one interest; nothing reads the
 * DefaultConstructorMarker argument, so null may be passed.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeleteItemBindingBase;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A row_pin row: one interest with its delete mark. */
public final class PinViewHolder extends RecyclerView.ViewHolder {
    public final DeleteItemBindingBase binding;

    public PinViewHolder(DeleteItemBindingBase binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
