package app.search;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditTextBinding;

/** The query row of the search list (row_search): the field the user types the search into. */
public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final EditTextBinding binding;

    public SearchViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (EditTextBinding) binding;
    }
}
