/*
 * Abstract list binding that exposes the header, list, refresh, retry and text views. It holds the
 * title and the TagListViewModel, which concrete bindings such as ListBinding fill through
 * setTitle and setModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.TagListViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final RelativeLayout headerLayout;
    public final TextView noPostsText;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView retryButton;
    /**
     * Read by ListBinding.executeBindings as the text written to titleText.
     */
    public String title;
    public TagListViewModel model;

    /**
     * Views arrive in this parameter order, and several share a type. TextViews passed in swapped
     * order still compile and then bind the wrong view.
     */
    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, RelativeLayout headerLayout, TextView descriptionView, TextView noPostsText, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView retryButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.noPostsText = noPostsText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.retryButton = retryButton;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);

    public abstract void setModel(TagListViewModel model);
}
