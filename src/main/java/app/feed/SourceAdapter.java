package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentItemBinding2;
import app.holder.SourceViewHolder;
import app.model.Source;

import i2.g_2;

import studio.zaldafen.karotech.R;

/**
 * There is a single view type: every row is row_source bound to a Source, so the list may hold
 * only Source items.
 */
public final class SourceAdapter extends ListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SourceViewHolder sourceHolder = (SourceViewHolder) holder;
        g_2.m(sourceHolder, "holder");
        Object item = d.f.get(position);
        g_2.l(item, "item");
        g_2.m(item, "item");
        sourceHolder.binding.setComment((Source) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.m(parent, "parent");
        g_2.m(parent, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_source, parent, false);
        g_2.l(inflate, "inflate(\n               …      false\n            )");
        return new SourceViewHolder((CommentItemBinding2) inflate, null);
    }

    public SourceAdapter() {
        // Kind 2 falls into CategoryDiffCallback's default branch, which compares Source url in a
        // and title in b.
        super((DiffUtil.ItemCallback<Source>) (DiffUtil.ItemCallback) new CategoryDiffCallback(2));
    }
}
