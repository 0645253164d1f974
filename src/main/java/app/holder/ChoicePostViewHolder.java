package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PostItemBindingBase;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A post in a horizontal strip (row_choice_post).
 */
public final class ChoicePostViewHolder extends RecyclerView.ViewHolder {
    public final PostItemBindingBase binding;

    public ChoicePostViewHolder(PostItemBindingBase binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
