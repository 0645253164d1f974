package app.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.UserPostViewHolder;
import app.model.Post;
import app.user.PostActions;

import i2.g_2;

public final class UserPostAdapter extends ListAdapter {
    public final PostActions user;

    public UserPostAdapter(PostActions postActions) {
        // Posts are matched by title in a and by id in b.
        super(new PostDiffCallback(0));
        this.user = postActions;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g_2.m(holder, "holder");
        Object item = d.f.get(position);
        UserPostViewHolder viewHolder = (UserPostViewHolder) holder;
        g_2.l(item, "item");
        // Each bind hands the holder the adapter's PostActions along with the Post.
        viewHolder.bind((Post) item, this.user);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.m(parent, "parent");
        return UserPostViewHolder.create(parent);
    }
}
