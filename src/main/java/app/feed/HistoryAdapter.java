/*
 * Shows history entries in single-layout rows inflated from row_history, with one
 * HistoryViewHolder per row. Each bind sets the History item on the row's binding, and DiffUtil
 * compares rows through FeedItemDiffCallback.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBaseBinding;
import app.holder.HistoryViewHolder;
import app.model.History;

import kotlin.jvm.internal.Intrinsics;

import studio.zaldafen.karotech.R;

/**
 * Declared as a raw ListAdapter, so getItem returns Object and the cast to History happens at bind
 * time; a list of other types throws ClassCastException there.
 */
public final class HistoryAdapter extends ListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast before its null check, so null survives the cast and is rejected by
        // checkNotNullParameter.
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(historyHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        Intrinsics.checkNotNullParameter(item, "item");
        // Setting the item on the binding is the whole bind, so a recycled row just takes the new
        // entry.
        historyHolder.binding.setItem((History) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView attaches rows itself; parent only
        // supplies the context and layout params.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_history, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new HistoryViewHolder((ItemBaseBinding) inflate, null);
    }

    public HistoryAdapter() {
        // Any mode other than 0 makes FeedItemDiffCallback compare History rows.
        super(new FeedItemDiffCallback(1));
    }
}
