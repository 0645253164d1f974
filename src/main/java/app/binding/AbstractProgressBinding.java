/*
 * Abstract data-binding base for a screen with a header, a RecyclerView and a SpinKit loading
 * indicator. It holds references to those views and to a PagingViewModel, and ProgressBindingImpl
 * supplies the logic that binds them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PagingViewModel;

public abstract class AbstractProgressBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.RelativeLayout headerLayout;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final com.github.ybq.android.spinkit.SpinKitView loadingView;
    /**
     * Assigned by setViewModel in the subclass, which also marks the binding dirty;
     * executeBindings reads it and accepts null.
     */
    public PagingViewModel mViewModel;
    public AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.RelativeLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView listView
        , com.github.ybq.android.spinkit.SpinKitView loadingView
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.loadingView = loadingView;
    }
    public abstract void setViewModel(PagingViewModel ViewModel);

}
