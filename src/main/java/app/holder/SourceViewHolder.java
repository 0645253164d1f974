package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentItemBinding2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A row_source row: one source link of a post. */
public final class SourceViewHolder extends RecyclerView.ViewHolder {
    public final CommentItemBinding2 binding;

    public SourceViewHolder(CommentItemBinding2 binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
