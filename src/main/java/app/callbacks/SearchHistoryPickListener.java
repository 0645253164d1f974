/*
 * One listener instance serves every row: rows get it as they attach to the window and drop it on
 * detach, and a click finds the row's HistoryViewHolder and resubmits its stored term.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.SearchAdapter;
import app.holder.HistoryViewHolder;

/**
 * Makes each row of the recent-searches list a button: a tap searches its term again, as if it
 * had been typed and submitted.
 */
public final class SearchHistoryPickListener implements RecyclerView.OnChildAttachStateChangeListener, View.OnClickListener {
    public final RecyclerView list;
    public final SearchAdapter.SearchListener listener;

    public SearchHistoryPickListener(RecyclerView list, SearchAdapter.SearchListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        view.setOnClickListener(this);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        view.setOnClickListener(null);
    }

    @Override
    public void onClick(View view) {
        // Every child of list must be a HistoryViewHolder, or this cast throws ClassCastException.
        HistoryViewHolder holder = (HistoryViewHolder) list.getChildViewHolder(view);
        // A row whose binding has no item yet submits nothing.
        if (holder.binding.item != null) {
            listener.onQuerySubmitted(holder.binding.item.content);
        }
    }
}
