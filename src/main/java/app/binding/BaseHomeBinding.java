/*
 * Abstract data-binding base for the home screen. A subclass passes the mapped views to the
 * constructor, which hands localFieldObj, root and fieldId to ViewDataBinding and keeps the views
 * in final fields. The subclass also implements the two abstract setters for the session and the
 * view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.prefs.SessionStore;
import app.viewmodel.HomeViewModel;

/**
 * Holds the home screen's views and its two bound values. The views are final and fixed at
 * construction; viewModel and session are plain fields that start out null.
 */
public abstract class BaseHomeBinding extends ViewDataBinding {

    public HomeViewModel viewModel;
    public SessionStore session;
    public final ImageView bookmarkButton;
    public final ImageView categoriesButton;
    public final RoundedImageView avatarView;

    public final RelativeLayout contentLayout;

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView retryButton;
    public final ImageView searchButton;
    public final ImageView settingButton;

    public final SpinKitView loadingView;
    public final RelativeLayout headerLayout;

    public BaseHomeBinding(Object localFieldObj, View root, int fieldId, ImageView bookmarkButton, ImageView categoriesButton, TextView descriptionView, RoundedImageView avatarView, LinearLayout hintLayout, RelativeLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView retryButton, ImageView searchButton, ImageView settingButton, SpinKitView loadingView, TextView titleView, RelativeLayout headerLayout) {
        // ViewDataBinding gets localFieldObj, root and fieldId unchanged. The lines after only
        // copy view references into the final fields, so their order does not matter.
        super(localFieldObj, root, fieldId);
        this.bookmarkButton = bookmarkButton;
        this.categoriesButton = categoriesButton;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.retryButton = retryButton;
        this.searchButton = searchButton;
        this.settingButton = settingButton;
        this.loadingView = loadingView;
        this.headerLayout = headerLayout;
    }

    /**
     * The argument is a SessionStore, the same type as session.
     */
    public abstract void setSession(SessionStore SessionStore);

    /**
     * Abstract like setSession. In the concrete bindings of this package, such a setter stores its
     * value, ORs a dirty bit and calls requestRebind(), none of which a direct write to the public
     * field does.
     */
    public abstract void setViewModel(HomeViewModel HomeViewModel);

}
