/*
 * Holds the query field's binding and the watcher attached to it; keeping the watcher lets it be
 * removed before another is added, so a reused row need not report to two listeners.
 */
package app.search;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditTextBinding;

/** The query row of the search list (row_search): the field the user types the search into. */
public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final EditTextBinding binding;
    /** The query watcher the field holds now. */
    public SearchTextWatcher watcher;

    public SearchViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (EditTextBinding) binding;
    }
}
