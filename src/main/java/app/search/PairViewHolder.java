/*
 * Takes a general ViewDataBinding and casts it, so the adapter must inflate the matching layout;
 * any other binding throws ClassCastException.
 */
package app.search;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractSearchResultBinding;

/** The "N results" row of the search list (row_count): the query and the number of matches. */
public final class PairViewHolder extends RecyclerView.ViewHolder {
    public final AbstractSearchResultBinding binding;

    public PairViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (AbstractSearchResultBinding) binding;
    }
}
