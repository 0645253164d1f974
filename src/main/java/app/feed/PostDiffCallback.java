/*
 * Compares posts or tags for DiffUtil, chosen by the kind given at construction. Both types use id
 * for identity and title for contents, so a change that leaves the title the same is not rebound.
 * UserPostAdapter uses kind 0 and PinTagAdapter kind 1.
 */
package app.feed;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Post;
import app.model.Tag;

import kotlin.jvm.internal.Intrinsics;

public final class PostDiffCallback extends DiffUtil.ItemCallback {
    // 0 compares posts, any other value tags
    public final int kind;

    public PostDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Post oldPost = (Post) oldItem;
                Post newPost = (Post) newItem;
                // Intrinsics.areEqual is null-safe, so two null titles count as equal contents.
                return Intrinsics.areEqual(oldPost.title, newPost.title);
            default:
                Tag oldTag = (Tag) oldItem;
                Tag newTag = (Tag) newItem;
                // Tags are matched by title in areContentsTheSame and by id in areItemsTheSame.
                return Intrinsics.areEqual(oldTag.title, newTag.title);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Post oldPost = (Post) oldItem;
                Post newPost = (Post) newItem;
                // For example, posts with id 3 and titles A and B count as one item that changed;
                // DiffUtil rebinds the row instead of removing and inserting it.
                return oldPost.id == newPost.id;
            default:
                Tag oldTag = (Tag) oldItem;
                Tag newTag = (Tag) newItem;
                // Tags with equal ids are the same row, and their title alone decides whether it
                // is rebound.
                return oldTag.id == newTag.id;
        }
    }
}
