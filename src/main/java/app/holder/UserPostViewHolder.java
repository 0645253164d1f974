/*
 * create inflates and wraps the row, and bind puts a post and its actions on it, so an adapter
 * needs one call for each step.
 */
package app.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.PostActions;
import app.binding.AbstractSmallPostBinding;
import app.model.Post;
import studio.zaldafen.karotech.R;

/** A row_small_post row: a post that opens through the adapter's PostActions when tapped. */
public final class UserPostViewHolder extends RecyclerView.ViewHolder {
    public final AbstractSmallPostBinding binding;

    public UserPostViewHolder(AbstractSmallPostBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static UserPostViewHolder create(ViewGroup parent) {
        // Passing parent with attach set to false gives the row the parent's layout params and
        // leaves the attaching to RecyclerView.
        AbstractSmallPostBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_small_post, parent, false);
        return new UserPostViewHolder(binding);
    }

    public final void bind(Post post, PostActions actions) {
        binding.setPost(post);
        binding.setActions(actions);
        // Binding at once keeps a recycled row from showing the previous post for a frame.
        binding.executePendingBindings();
    }
}
