/*
 * Keeps the row's PostItemBindingBase for the adapter to bind; the DefaultConstructorMarker
 * argument goes unused and may be null.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PostItemBindingBase;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A row_choice_post row: one post. */
public final class ChoicePostViewHolder extends RecyclerView.ViewHolder {
    public final PostItemBindingBase binding;

    public ChoicePostViewHolder(PostItemBindingBase binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
