/*
 * The constructor casts its binding to ReplyItemBinding, so passing any other binding throws
 * ClassCastException.
 */
package app.search;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReplyItemBinding;

/** One found post in the search list (row_search_post). */
public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final ReplyItemBinding binding;

    public PostViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ReplyItemBinding) binding;
    }
}
