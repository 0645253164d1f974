/*
 * Drives a home screen's views from a HomeViewModel's loading, refreshing and error LiveData and
 * from a SessionStore's login state. Setters and LiveData callbacks only set bits in pendingFlags
 * and request a rebind. executeBindings then snapshots and clears those bits under the lock and
 * updates only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 mark the three LiveData, 0x8
 * the view model, 0x10 the session and 0x20 the first pass, which also runs the navigation-bar
 * padding and status-bar margin helpers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.adapters.TextBindingAdapter;
import app.eventloop.AppExtensionsKt;
import app.prefs.SessionStore;
import app.viewmodel.HomeViewModel;

import studio.zaldafen.karotech.R;

public class HomeBinding extends BaseHomeBinding {
    /**
     * The views found by id go into slots 8 to 16 of the 17-slot array that mapBindings fills;
     * slots 0 to 7 are the other mapped views the constructor reads.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.search, 8);
        VIEW_INDEXES.put(R.id.setting, 9);
        VIEW_INDEXES.put(R.id.categories, 10);
        VIEW_INDEXES.put(R.id.refresh, 11);
        VIEW_INDEXES.put(R.id.title, 12);
        VIEW_INDEXES.put(R.id.description, 13);
        VIEW_INDEXES.put(R.id.retry, 14);
        VIEW_INDEXES.put(R.id.infoContainer, 15);
        VIEW_INDEXES.put(R.id.bookmark, 16);
    }

    public final LinearLayout errorPanel;
    public final TextView loginLabel;
    public long pendingFlags;

    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, VIEW_INDEXES));
    }

    // Takes the views mapped once by the public constructor.
    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed local fields, matching observer ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, view, 3, (ImageView) bindings[16], (ImageView) bindings[10], (TextView) bindings[13],
                (RoundedImageView) bindings[6], (LinearLayout) bindings[15], (RelativeLayout) bindings[5],
                (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[11], (TextView) bindings[14],
                (ImageView) bindings[8], (ImageView) bindings[9], (SpinKitView) bindings[2], (TextView) bindings[12],
                (RelativeLayout) bindings[1]);
        this.pendingFlags = -1L;

        this.avatarView.setTag(null);

        ((RelativeLayout) bindings[0]).setTag(null);

        this.errorPanel = (LinearLayout) bindings[4];
        this.errorPanel.setTag(null);

        this.loginLabel = (TextView) bindings[7];
        this.loginLabel.setTag(null);

        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingView.setTag(null);
        this.headerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x20 is the first-pass bit, and every view mask tested in executeBindings includes
            // it, so the first pass fills all views even before any setter runs.
            this.pendingFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentPendingFlags;
        // The copy and the clear happen under one lock, so bits set by a setter or a LiveData
        // callback while this pass runs are kept for the next pass rather than lost.
        synchronized (this) {
            currentPendingFlags = pendingFlags;
            pendingFlags = 0L;
        }

        HomeViewModel viewModel = this.viewModel;
        SessionStore item = this.session;

        boolean hideRecycler = true;
        boolean isLoading;
        boolean errorTrue;
        int errorPanelVisibility;
        int progressViewVisibility;

        // 0x2f means any LiveData bit, the view model bit or the first pass. With no view model,
        // all three LiveData are null and read as false.
        if ((currentPendingFlags & 0x2fL) != 0L) {
            LiveData<Boolean> loadingData;
            LiveData<Boolean> refreshingData;
            LiveData<Boolean> errorData;

            if (viewModel != null) {
                loadingData = viewModel.getLoading();
                refreshingData = viewModel.getRefreshing();
                errorData = viewModel.getError();
            } else {
                errorData = null;
                loadingData = null;
                refreshingData = null;
            }

            // Registering on every pass points observer ids 0, 1 and 2 at the current view model's
            // LiveData.
            updateLiveDataRegistration(0, loadingData);
            updateLiveDataRegistration(1, refreshingData);
            updateLiveDataRegistration(2, errorData);

            Boolean loadingValue = loadingData != null ? loadingData.getValue() : null;
            Boolean refreshingValue = refreshingData != null ? refreshingData.getValue() : null;
            Boolean errorValue = errorData != null ? errorData.getValue() : null;

            // safeUnbox turns a null value into false, so a LiveData that has not emitted counts
            // as off.
            isLoading = safeUnbox(loadingValue);
            boolean isRefreshing = safeUnbox(refreshingValue);
            errorTrue = safeUnbox(errorValue);

            if ((currentPendingFlags & 0x2dL) != 0L) {
                currentPendingFlags |= errorTrue ? 0x2000L : 0x1000L;
            }

            boolean loadingFalse = !isLoading;
            boolean refreshFalse = !isRefreshing;

            // 0x2b leaves out the error bit because the progress view depends only on loading and
            // refreshing. Loading true with refreshing true gives GONE, so the progress view is
            // not shown on top of a refresh.
            if ((currentPendingFlags & 0x2bL) != 0L) {
                boolean showProgress = isLoading & refreshFalse;
                currentPendingFlags |= showProgress ? 0x8000L : 0x4000L;

                progressViewVisibility = showProgress ? View.VISIBLE : View.GONE;
            } else {
                progressViewVisibility = 0;
            }

            // The error panel shows only while neither loading nor refreshing.
            boolean showErrorPanel = refreshFalse & errorTrue & loadingFalse;

            if ((currentPendingFlags & 0x2fL) != 0L) {
                currentPendingFlags |= showErrorPanel ? 0x80L : 0x40L;
            }

            errorPanelVisibility = showErrorPanel ? View.VISIBLE : View.GONE;
        } else {
            errorTrue = false;
            isLoading = false;
            errorPanelVisibility = 0;
            progressViewVisibility = 0;
        }

        boolean loggedIn;
        String avatarUrl;

        // 0x30 means the session bit or the first pass, and a null session counts as logged out
        // with no avatar. Bit 0x800, set here, marks the logged-in case for the name lookup below.
        if ((currentPendingFlags & 0x30L) != 0L) {
            if (item != null) {
                loggedIn = item.isLoggedIn();
                avatarUrl = item.getAvatar();
            } else {
                loggedIn = false;
                avatarUrl = null;
            }
            currentPendingFlags |= loggedIn ? 0x800L : 0x400L;
        } else {
            avatarUrl = null;
            loggedIn = false;
        }

        int recyclerVisibility;

        // 0x2d leaves out the refreshing bit. hideRecycler stays true on error and otherwise
        // follows loading: error false with loading false gives VISIBLE, and error true gives GONE
        // whatever loading is.
        if ((currentPendingFlags & 0x2dL) != 0L) {
            if (!errorTrue) {
                hideRecycler = isLoading;
            }
            currentPendingFlags |= hideRecycler ? 0x200L : 0x100L;

            recyclerVisibility = hideRecycler ? View.GONE : View.VISIBLE;
        } else {
            recyclerVisibility = 0;
        }

        String name;

        // Only a logged-in, non-null session reaches this branch. A missing FULLNAME gives the
        // empty default, and a null lookup result also leaves the name empty.
        if ((currentPendingFlags & 0x800L) != 0L && item != null) {
            name = "";
            String fullName = item.getString("FULLNAME", "");
            if (fullName != null) {
                name = fullName;
            }
        } else {
            name = null;
        }

        if ((currentPendingFlags & 0x30L) != 0L) {
            // When logged out, the label shows the login prompt string instead of a name.
            if (!loggedIn) {
                name = loginLabel.getResources().getString(R.string.login_to_your_account);
            }
        } else {
            name = null;
        }

        if ((currentPendingFlags & 0x30L) != 0L) {
            AppExtensionsKt.loadImage(avatarView, avatarUrl);
            TextBindingAdapter.setText(loginLabel, name);
        }

        if ((currentPendingFlags & 0x2fL) != 0L) {
            errorPanel.setVisibility(errorPanelVisibility);
        }

        // The insets are applied only on the first pass, because no setter or LiveData callback
        // sets 0x20.
        if ((currentPendingFlags & 0x20L) != 0L) {
            AppExtensionsKt.applyNavigationBarPadding(contentLayout, Boolean.TRUE);
            AppExtensionsKt.applyStatusBarMargin(headerLayout, Boolean.TRUE);
        }

        if ((currentPendingFlags & 0x2dL) != 0L) {
            recyclerView.setVisibility(recyclerVisibility);
        }

        if ((currentPendingFlags & 0x2bL) != 0L) {
            loadingView.setVisibility(progressViewVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object liveData, int fieldId) {
        boolean result = false;

        // Each case maps an observer id from executeBindings to its pending bit: 0 (loading) to
        // 0x1, 1 (refreshing) to 0x2 and 2 (error) to 0x4. Only fieldId 0 is acted on, and
        // returning true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0:
                MutableLiveData loadingData = (MutableLiveData) liveData;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x1L;
                    }
                    result = true;
                }
                break;

            case 1:
                MutableLiveData refreshingData = (MutableLiveData) liveData;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x2L;
                    }
                    result = true;
                }
                break;

            case 2:
                MutableLiveData errorData = (MutableLiveData) liveData;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x4L;
                    }
                    result = true;
                }
                break;
        }

        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setSession(SessionStore session) {
        // Setting bit 0x10 makes the next pass redo the avatar and the label; property id 8 is
        // notified before the rebind is requested.
        this.session = session;
        synchronized (this) {
            pendingFlags |= 16;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // Bit 0x8 is inside every view-model mask, so the next pass updates the error panel, the
        // progress view and the recycler. Property id 9 is notified.
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 8;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

}
