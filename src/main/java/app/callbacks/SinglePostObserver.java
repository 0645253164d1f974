/*
 * Observes the LiveData streams of the single-post screen, with the index fixed at construction
 * choosing the target: 0 comments, 1 sources, 2 tags and 3 posts each go to their own ListAdapter,
 * skipping null lists, and any other index keeps the activity's postId in step with the loaded
 * post.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import app.model.Post;
import studio.zaldafen.karotech.activities.SinglePostActivity;

public final class SinglePostObserver implements Observer {
    public final int index;
    public final SinglePostActivity activity;

    public SinglePostObserver(SinglePostActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.index) {
            case 0:
                SinglePostActivity activity = this.activity;
                List comments = (List) value;
                // The list object is passed directly; ListAdapter skips a resubmission of the very
                // same instance.
                if (comments != null) {
                    ListAdapter commentAdapter = activity.commentAdapter;
                    commentAdapter.submitList(comments);
                }
                return;
            case 1:
                SinglePostActivity activity2 = this.activity;
                List sources = (List) value;
                if (sources != null) {
                    ListAdapter sourceAdapter = activity2.sourceAdapter;
                    sourceAdapter.submitList(sources);
                }
                return;
            case 2:
                SinglePostActivity activity3 = this.activity;
                List tags = (List) value;
                if (tags != null) {
                    ListAdapter tagAdapter = activity3.tagAdapter;
                    tagAdapter.submitList(tags);
                }
                return;
            case 3:
                SinglePostActivity activity4 = this.activity;
                List posts = (List) value;
                if (posts != null) {
                    ListAdapter homeAdapter = activity4.homeAdapter;
                    homeAdapter.submitList(posts);
                }
                return;
            default:
                SinglePostActivity activity5 = this.activity;
                // The delivered value is not read; the post is read again from the view model, and
                // its id, or 0 when no post is loaded, becomes the postId that
                // SinglePostCommentsOpener sends.
                Post post = activity5.getViewModel().post.getValue();
                activity5.postId = post == null ? 0L : post.id;
                return;
        }
    }
}
