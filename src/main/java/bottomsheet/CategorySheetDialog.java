/*
 * Expandable bottom sheet that lists categories in a RecyclerView and forwards clicks and toggles
 * to the two constructor callbacks. onCreate builds the base frame through super, then inflates
 * sheet_category into it and wires a CategoryAdapter to a CategoryAdapterListener. Categories
 * arrive later through submitCategories, and the panel is anchored shortly after the window
 * attaches.
 */
package bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBindingBase;
import app.feed.CategoryAdapter;
import app.model.Category;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import studio.zaldafen.karotech.R;

import java.util.List;

public final class CategorySheetDialog extends BaseSheetDialog {
    public CategoryAdapter adapter;
    /**
     * Shadows the base class's binding field: this one holds the category layout, while setContent
     * still works on the base frame's binding.
     */
    public ListBindingBase binding;
    public final Context context;
    public final Function3<Long, Boolean, View, Unit> onCategoryToggled;
    public final kotlin.jvm.functions.Function1<Long, Unit> onCategoryClicked;

    public CategorySheetDialog(Context context, Function3<? super Long, ? super Boolean, ? super View, Unit> onCategoryToggled, kotlin.jvm.functions.Function1<? super Long, Unit> onCategoryClicked) {
        // Mask 4 makes keepOpen FALSE and expandable is true, so the header and shadow stay
        // visible and every close path can hide the sheet.
        super(context, true, null, 4);
        this.context = context;
        this.onCategoryToggled = (Function3<Long, Boolean, View, Unit>) onCategoryToggled;
        this.onCategoryClicked = (kotlin.jvm.functions.Function1<Long, Unit>) onCategoryClicked;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // AnchorPanelTask runs 50 ms after attachment; Dialog.show runs onCreate before adding the
        // window, so the base binding is already set by then.
        new Handler().postDelayed(new AnchorPanelTask(this), 50L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.sheet_category, null, false);
        ListBindingBase listBindingBase = (ListBindingBase) inflated;
        this.binding = listBindingBase;
        // loading stays TRUE until submitCategories delivers a list.
        listBindingBase.setLoading(Boolean.TRUE);
        View root = listBindingBase.getRoot();
        // This depends on the base onCreate having run, since setContent writes into the base
        // binding's list.
        setContent(root);
        CategoryAdapter categoryAdapter = new CategoryAdapter(this);
        this.adapter = categoryAdapter;
        CategoryAdapterListener listener = new CategoryAdapterListener(this);
        categoryAdapter.categoryClickListener = listener;
        RecyclerView recyclerView = listBindingBase.listView;
        recyclerView.setAdapter(categoryAdapter);
    }

    /**
     * Must be called after onCreate, since adapter and binding are null before that. Any list,
     * including an empty one, sets loading to FALSE.
     */
    public final void submitCategories(List<Category> list) {
        adapter.submitList(list);
        binding.setLoading(Boolean.FALSE);
    }
}
