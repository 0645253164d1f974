package app.feed;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Comment;
import app.model.Post;

import i2.g_2;

/**
 * Kind 0 is for Comment lists and any other kind for Post lists. ChoicePostAdapter passes 1.
 */
public final class CommentDiffCallback extends DiffUtil.ItemCallback {
    // 0 compares comments, any other value posts
    public final int kind;

    public CommentDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Comment oldComment = (Comment) oldItem;
                Comment newComment = (Comment) newItem;
                return g_2.i(oldComment, newComment);
            default:
                Post oldPost = (Post) oldItem;
                Post newPost = (Post) newItem;
                // Posts are compared by title in a and by id in b, the same as PostDiffCallback
                // kind 0.
                return g_2.i(oldPost.title, newPost.title);
        }
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Comment old = (Comment) oldItem;
                Comment comment = (Comment) newItem;
                return old.id == comment.id;
            default:
                Post oldPost = (Post) oldItem;
                Post newPost = (Post) newItem;
                return oldPost.id == newPost.id;
        }
    }
}
