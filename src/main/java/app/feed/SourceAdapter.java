/*
 * Shows sources in single-layout rows inflated from row_source, with one SourceViewHolder per row.
 * Each bind sets the Source on the row's binding, and the shared CategoryDiffCallback compares
 * rows.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SourceItemBinding;
import app.holder.SourceViewHolder;
import app.model.Source;

import kotlin.jvm.internal.Intrinsics;

import studio.zaldafen.karotech.R;

/**
 * Declared as a raw ListAdapter, so getItem returns Object and the cast to Source happens at bind
 * time; a list of other types throws ClassCastException there.
 */
public final class SourceAdapter extends ListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast before its null check, so null survives the cast and is rejected by
        // checkNotNullParameter.
        SourceViewHolder sourceHolder = (SourceViewHolder) holder;
        Intrinsics.checkNotNullParameter(sourceHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        Intrinsics.checkNotNullParameter(item, "item");
        // Setting the source on the binding is the whole bind, so a recycled row just takes the
        // new source.
        sourceHolder.binding.setSource((Source) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView attaches rows itself; parent only
        // supplies the context and layout params.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_source, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new SourceViewHolder((SourceItemBinding) inflate, null);
    }

    public SourceAdapter() {
        // Kind 2 falls into CategoryDiffCallback's default branch, which compares Source url in
        // areContentsTheSame and title in areItemsTheSame.
        super(new CategoryDiffCallback(2));
    }
}
