/*
 * Shows posts in single-layout rows inflated from row_choice_post, with one ChoicePostViewHolder
 * per row. Each bind gives the row its Post through the binding's post model, and diffs come from
 * the shared CommentDiffCallback.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PostItemBindingBase;
import app.holder.ChoicePostViewHolder;
import app.model.Post;

import kotlin.jvm.internal.Intrinsics;

import studio.zaldafen.karotech.R;

/**
 * Declared as a raw ListAdapter, so getItem returns Object and onBindViewHolder casts it; a
 * submitted list of anything but Post fails at bind time with ClassCastException.
 */
public final class ChoicePostAdapter extends ListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast runs before the null check, so a null holder passes the cast and is then caught
        // by checkNotNullParameter.
        ChoicePostViewHolder choiceHolder = (ChoicePostViewHolder) holder;
        Intrinsics.checkNotNullParameter(choiceHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        Intrinsics.checkNotNullParameter(item, "item");
        // Setting the post on the binding is the whole bind, and a recycled row just takes the new
        // post.
        choiceHolder.binding.setPostModel((Post) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView attaches the row itself; parent only
        // supplies the context and layout params.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_choice_post, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new ChoicePostViewHolder((PostItemBindingBase) inflate, null);
    }

    public ChoicePostAdapter() {
        // This reuses CommentDiffCallback with kind 1, which compares Post title in
        // areContentsTheSame and Post id in areItemsTheSame.
        super(new CommentDiffCallback(1));
    }
}
