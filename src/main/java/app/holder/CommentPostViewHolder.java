/*
 * Binds one Comment into its row through bind; the unused DefaultConstructorMarker may be null.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentItemBinding;
import app.model.Comment;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A row_comment_post row: one comment of a post. */
public final class CommentPostViewHolder extends RecyclerView.ViewHolder {
    public final CommentItemBinding binding;

    public CommentPostViewHolder(CommentItemBinding binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(Comment comment) {
        binding.setComment(comment);
        // Applying the binding now, instead of on the next frame, keeps a reused row from briefly
        // showing its previous comment.
        binding.executePendingBindings();
    }
}
