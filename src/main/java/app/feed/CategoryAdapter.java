/*
 * Shows categories as two kinds of rows: child categories get a row with a like button and a
 * clickable container, and all others get a plain title row. The view type from getItemViewType
 * decides both which holder onCreateViewHolder builds and which branch onBindViewHolder takes, so
 * the casts in each always line up. The Dialog given at construction goes to every item row's like
 * button. categoryClickListener must be assigned before the first item row is bound.
 */
package app.feed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LikeButtonBinding;
import app.binding.TextItemBindingBase;
import app.holder.CategoryClickWrapper;
import app.holder.CategoryItemViewHolder;
import app.holder.CategoryTitleViewHolder;
import app.model.Category;

import kotlin.jvm.internal.Intrinsics;

import studio.zaldafen.karotech.R;

/**
 * Typed ListAdapter, so getItem already returns Category and no cast is needed at bind time.
 */
public final class CategoryAdapter extends ListAdapter<Category, RecyclerView.ViewHolder> {
    public final Dialog dialog;
    /**
     * The constructor does not set this. Assign it before any child row binds, because a null here
     * makes onBindViewHolder throw; title rows never read it.
     */
    public CategoryClickListener categoryClickListener;

    /**
     * Each bound item row forwards its like-button and container clicks to this listener through
     * CategoryClickWrapper.
     */
    public interface CategoryClickListener {
        void onCategoryClick(long categoryId);

        void onCategoryToggle(long categoryId, boolean state, View view);
    }

    // Category rows use view type 1, title rows view type 2.
    @Override
    public final int getItemViewType(int position) {
        // Only 1 or 2 is ever returned, so the non-1 branch in onCreateViewHolder always means a
        // title row.
        return getItem(position).isChild ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Category item = getItem(position);
        // The holder's own view type was fixed when it was created, so it matches the layout
        // inflated for it and makes the cast safe.
        if (holder.getItemViewType() == 1) {
            CategoryItemViewHolder itemViewHolder = (CategoryItemViewHolder) holder;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            CategoryClickListener categoryClickListener = this.categoryClickListener;
            if (categoryClickListener != null) {
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(categoryClickListener, "categoryClickListener");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // Every bind replaces the category and both click listeners, so a recycled holder
                // never keeps the wrappers made for a previous item.
                itemViewHolder.binding.setCategory(item);
                itemViewHolder.binding.likeButton.setFixDialog(dialog);
                // The like button and the container get separate wrappers over the same item and
                // listener, told apart only by the last argument.
                itemViewHolder.binding.likeButton.setOnClickListener(new CategoryClickWrapper(categoryClickListener, item, 0));
                itemViewHolder.binding.container.setOnClickListener(new CategoryClickWrapper(categoryClickListener, item, 1));
            } else {
                // This Kotlin intrinsic always throws, so a missing listener ends binding here and
                // the following throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("categoryClickListener");
                throw null;
            }
        } else {
            CategoryTitleViewHolder titleViewHolder = (CategoryTitleViewHolder) holder;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            Intrinsics.checkNotNullParameter(item, "item");
            titleViewHolder.binding.setCategory(item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            // Inflated against parent for layout params but not attached, because the RecyclerView
            // adds the row itself.
            ViewDataBinding rowBinding = BindingInflater.inflate(parent, "parent", R.layout.row_category, parent, false, "inflate(\n               …      false\n            )");
            return new CategoryItemViewHolder((LikeButtonBinding) rowBinding, null);
        }
        ViewDataBinding titleBinding = BindingInflater.inflate(parent, "parent", R.layout.row_category_title, parent, false, "inflate(\n               …      false\n            )");
        return new CategoryTitleViewHolder((TextItemBindingBase) titleBinding, null);
    }

    public CategoryAdapter(Dialog dialog) {
        // Categories are compared whole via Intrinsics.areEqual in areContentsTheSame and by id in
        // areItemsTheSame.
        super(new CategoryDiffCallback(0));
        // Kept for the adapter's lifetime and handed to the like button again on every item bind.
        this.dialog = dialog;
    }
}
