/*
 * Shows either pins (Bio items in row_pin rows) or tags (Tag items in row_tag rows), fixed by the
 * kind given at construction. Both onCreateViewHolder and onBindViewHolder switch on kind instead
 * of view type, so one adapter never mixes the two kinds of row. The constructor picks the diff
 * callback by a separate test on kind, and items are cast to Bio or Tag at bind time, so the
 * submitted list must match kind.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeleteItemBindingBase;
import app.binding.ItemBinding;
import app.holder.PinViewHolder;
import app.holder.TagViewHolder;
import app.model.Bio;
import app.model.Tag;

import kotlin.jvm.internal.Intrinsics;

import studio.zaldafen.karotech.R;

public final class PinTagAdapter extends ListAdapter {
    // 0 shows pins, any other value shows tags
    public final int kind;

    public PinTagAdapter(int kind) {
        // The diff choice tests kind against 1, while the row choice tests it against 0. For
        // example, kind 0 gets SectionDiffCallback(0) and pin rows, and kind 1 gets
        // PostDiffCallback(1), which compares Tag title and id, and tag rows.
        super(kind != 1 ? new SectionDiffCallback(0) : (DiffUtil.ItemCallback) new PostDiffCallback(1));
        this.kind = kind;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row has the default view type, so kind alone decides the cast; it matches because
        // onCreateViewHolder switches on the same field.
        switch (this.kind) {
            case 0:
                PinViewHolder pinHolder = (PinViewHolder) holder;
                Intrinsics.checkNotNullParameter(pinHolder, "holder");
                Object pin = getItem(position);
                Intrinsics.checkNotNullExpressionValue(pin, "item");
                // Only the Bio is set; the binding carries no click listener or actions from this
                // adapter.
                pinHolder.binding.setBio((Bio) pin);
                return;
            default:
                TagViewHolder tagHolder = (TagViewHolder) holder;
                Intrinsics.checkNotNullParameter(tagHolder, "holder");
                Object tag = getItem(position);
                Intrinsics.checkNotNullExpressionValue(tag, "item");
                tagHolder.binding.setItem((Tag) tag);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToParent is false because the RecyclerView attaches rows itself; parent
                // only supplies the context and layout params.
                ViewDataBinding pinBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.row_pin, parent, false
                );
                Intrinsics.checkNotNullExpressionValue(pinBinding, "inflate(\n               …      false\n            )");
                DeleteItemBindingBase deleteItemBindingBase = (DeleteItemBindingBase) pinBinding;
                return new PinViewHolder(deleteItemBindingBase, null);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Same inflate pattern as the pin branch, with row_tag and an ItemBinding.
                ViewDataBinding tagBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.row_tag, parent, false
                );
                Intrinsics.checkNotNullExpressionValue(tagBinding, "inflate(\n               …      false\n            )");
                ItemBinding itemBinding = (ItemBinding) tagBinding;
                return new TagViewHolder(itemBinding, null);
        }
    }
}
