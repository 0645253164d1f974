/*
 * Only stores the CommentBinding, and all binding happens in the adapter; the
 * DefaultConstructorMarker argument is never read, so null may be passed.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A row_comment_mine row; CommentAdapter sets its comment and user on the binding. */
public final class CommentMineViewHolder extends RecyclerView.ViewHolder {
    public final CommentBinding binding;

    public CommentMineViewHolder(CommentBinding binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
