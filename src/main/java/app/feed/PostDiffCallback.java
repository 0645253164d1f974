package app.feed;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Post;
import app.model.Tag;

import i2.g_2;

/**
 * Kind 0 compares Post and any other kind compares Tag. UserPostAdapter uses 0 and PinTagAdapter
 * uses 1.
 */
public final class PostDiffCallback extends DiffUtil.ItemCallback {
    // 0 compares posts, any other value tags
    public final int kind;

    public PostDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Post oldPost = (Post) oldItem;
                Post newPost = (Post) newItem;
                return g_2.i(oldPost.title, newPost.title);
            default:
                Tag oldTag = (Tag) oldItem;
                Tag newTag = (Tag) newItem;
                // Tags are matched by title in a and by id in b.
                return g_2.i(oldTag.title, newTag.title);
        }
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Post oldPost = (Post) oldItem;
                Post newPost = (Post) newItem;
                return oldPost.id == newPost.id;
            default:
                Tag oldTag = (Tag) oldItem;
                Tag newTag = (Tag) newItem;
                return oldTag.id == newTag.id;
        }
    }
}
