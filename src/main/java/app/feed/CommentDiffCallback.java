/*
 * Compares either comments or posts for DiffUtil, fixed by the kind given at construction. Both
 * methods cast items to that type, so an instance must only see lists of its own type. Comments
 * match by id for identity and by full equality for contents.
 */
package app.feed;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Comment;
import app.model.Post;

import kotlin.jvm.internal.Intrinsics;

public final class CommentDiffCallback extends DiffUtil.ItemCallback {
    // 0 compares comments, any other value posts
    public final int kind;

    public CommentDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Comment oldComment = (Comment) oldItem;
                Comment newComment = (Comment) newItem;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
                // Comment.equals.
                return Intrinsics.areEqual(oldComment, newComment);
            default:
                Post oldPost = (Post) oldItem;
                Post newPost = (Post) newItem;
                // Posts are compared by title in areContentsTheSame and by id in areItemsTheSame, the same as PostDiffCallback
                // kind 0.
                return Intrinsics.areEqual(oldPost.title, newPost.title);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Comment oldComment = (Comment) oldItem;
                Comment newComment = (Comment) newItem;
                // Equal ids make DiffUtil keep the row and then ask areContentsTheSame whether it
                // needs rebinding.
                return oldComment.id == newComment.id;
            default:
                Post oldPost = (Post) oldItem;
                Post newPost = (Post) newItem;
                // For example, two posts with id 7 and titles that differ count as one item that
                // changed, so the row is rebound in place.
                return oldPost.id == newPost.id;
        }
    }
}
