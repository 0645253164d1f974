package app.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.PostActions;
import app.binding.AbstractProfileHeaderBinding;
import app.model.Post;
import studio.zaldafen.karotech.R;

/** A row_small_post row: a post that opens through the adapter's PostActions when tapped. */
public final class UserPostViewHolder extends RecyclerView.ViewHolder {
    public final AbstractProfileHeaderBinding binding;

    public UserPostViewHolder(AbstractProfileHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static UserPostViewHolder create(ViewGroup parent) {
        AbstractProfileHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_small_post, parent, false);
        return new UserPostViewHolder(binding);
    }

    public final void bind(Post post, PostActions actions) {
        binding.setAvatarModel(post);
        binding.setUserModel(actions);
        binding.executePendingBindings();
    }
}
