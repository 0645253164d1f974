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
 * construction; viewModel and viewItem are plain fields that start out null.
 */
public abstract class BaseHomeBinding extends ViewDataBinding {

    public HomeViewModel viewModel;
    public SessionStore viewItem;
    public final ImageView logoView;
    public final ImageView avatarBackgroundView;
    public final RoundedImageView avatarView;

    public final RelativeLayout contentLayout;

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyView;
    public final ImageView emptyIconView;
    public final ImageView errorIconView;

    public final SpinKitView loadingView;
    public final RelativeLayout emptyLayout;

    public BaseHomeBinding(Object localFieldObj, View root, int fieldId, ImageView logoView, ImageView avatarBackgroundView, TextView craftText, RoundedImageView avatarView, LinearLayout hintLayout, RelativeLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyView, ImageView emptyIconView, ImageView errorIconView, SpinKitView loadingView, TextView errorView, RelativeLayout emptyLayout) {
        super(localFieldObj, root, fieldId);
        this.logoView = logoView;
        this.avatarBackgroundView = avatarBackgroundView;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.emptyIconView = emptyIconView;
        this.errorIconView = errorIconView;
        this.loadingView = loadingView;
        this.emptyLayout = emptyLayout;
    }

    /**
     * The argument is a SessionStore, the same type as viewItem.
     */
    public abstract void setViewItem(SessionStore SessionStore);

    public abstract void setViewModel(HomeViewModel HomeViewModel);

}
