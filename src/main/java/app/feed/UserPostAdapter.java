/*
 * Shows posts in rows built by UserPostViewHolder.create and binds each post together with the
 * PostActions given at construction. DiffUtil compares posts by id and title through
 * PostDiffCallback kind 0. setItems takes new lists.
 */
package app.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.UserPostViewHolder;
import java.util.List;

import app.model.Post;
import app.actions.PostActions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declared as a raw ListAdapter, so getItem returns Object and onBindViewHolder casts it to Post;
 * a list of other types fails there.
 */
public final class UserPostAdapter extends ListAdapter {
    public final PostActions postActions;

    public UserPostAdapter(PostActions postActions) {
        // Posts are matched by title in areContentsTheSame and by id in areItemsTheSame.
        super(new PostDiffCallback(0));
        this.postActions = postActions;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        UserPostViewHolder viewHolder = (UserPostViewHolder) holder;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        // Every row gets the same PostActions instance, passed on unchanged with no null check in
        // this adapter.
        viewHolder.bind((Post) item, this.postActions);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // All rows share one view type, so viewType is not read and every holder comes from the
        // same factory.
        return UserPostViewHolder.create(parent);
    }

    /** Shows the given list; a new list instance replaces the one shown. */
    public final void setItems(List<Post> items) {
        // ListAdapter diffs the new list against the current one with PostDiffCallback on a
        // background thread and then dispatches the updates.
        submitList(items);
    }
}
