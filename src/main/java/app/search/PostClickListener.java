/*
 * The post is fixed when the listener is made, so a recycled row needs a new listener, or a tap
 * reports the previous post's id.
 */
package app.search;

import android.view.View;

import app.feed.SearchAdapter;
import app.model.Post;

/** A tap on a found post: reports the post's id to the search listener. */
public final class PostClickListener implements View.OnClickListener {
    public final SearchAdapter.SearchListener listener;
    public final Post post;

    public PostClickListener(SearchAdapter.SearchListener listener, Post post) {
        this.listener = listener;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        listener.onPostClicked(post.id);
    }
}
