/*
 * Sets the visibility of a list, two SpinKit spinners, an error layout and the no-posts text from
 * a CategoryViewModel. The view model arrives through setViewModel, and LiveData changes arrive
 * through onFieldChange. Both only OR bits into mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits and reads each LiveData the set bits
 * need. It re-registers each LiveData in the slot whose id matches its bit, then writes only the
 * views whose mask meets the taken bits. The slot ids passed to updateLiveDataRegistration must
 * stay in step with the cases in onFieldChange, or a change would mark the wrong view dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import app.eventloop.AppExtensionsKt;
import app.viewmodel.CategoryViewModel;

import studio.zaldafen.karotech.R;

/**
 * Shows or hides the list, its progress views and the no-posts text from five Boolean LiveData on
 * CategoryViewModel. Each view write is gated on a dirty-bit mask, so only views whose inputs
 * changed are touched.
 */
public class CategoriesBinding extends RefreshListBinding {

    /**
     * Maps layout view ids to slots 7 to 11 of the 12-entry array that mapBindings fills; slots 0
     * to 6 are found through layout tags instead. The views in these slots are only handed to the
     * superclass constructor and get no writes in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.categories, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.retry, 11);
    }
    // One bit per observed LiveData (0x1..0x10), 0x20 for the view model, 0x40 for a full rebind
    public long mDirtyFlags = -1L;
    /**
     * Visible only while the first page loads and no load-more is running; its visibility is
     * written under mask 0x69.
     */
    public final SpinKitView firstPageProgress;
    /**
     * Visible while category loading is on and the first page is not loading; written under mask
     * 0x65.
     */
    public final SpinKitView categoryProgress;
    /**
     * Written under mask 0x79 from loadFailed and both loading flags.
     */
    public final LinearLayout errorLayout;

    public CategoriesBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 is the number of slots mapBindings fills; it must cover index 11, the highest one
        // read below, or a cast would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves five observable slots, one for each LiveData that executeBindings
        // registers with ids 0 to 4.
        super(bindingComponent, root, 5
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[9]
                , (TextView) bindings[11]
                );
        // Views found by tag have that tag cleared once they are found, because mapBindings only
        // needed it to locate them.
        this.headerLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.firstPageProgress = (SpinKitView) bindings[2];
        this.firstPageProgress.setTag(null);
        this.categoryProgress = (SpinKitView) bindings[3];
        this.categoryProgress.setTag(null);
        this.errorLayout = (LinearLayout) bindings[6];
        this.errorLayout.setTag(null);
        this.noPostsText.setTag(null);
        this.listView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x40 falls inside every mask tested in executeBindings, so the first pass computes
            // and writes all five views and also applies the padding.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and callbacks use, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every visibility mask, so a new view model refreshes all five
            // views and re-registers all five slots. With a null model, each slot is registered
            // with null and each Boolean reads false.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets bit 1
        // << n for slot n. Returning false for an unknown slot means the binding does not ask for
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstPageLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLoadMoreLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelLoadFailed((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // A field id of 0 reports a change of the whole value
    private boolean onChangeViewModelFirstPageLoading(androidx.lifecycle.MutableLiveData ViewModelFirstPageLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyFlag(androidx.lifecycle.MutableLiveData ViewModelEmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryLoading(androidx.lifecycle.MutableLiveData ViewModelCategoryLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreLoading(androidx.lifecycle.MutableLiveData ViewModelLoadMoreLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadFailed(androidx.lifecycle.MutableLiveData ViewModelLoadFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives while
            // views are being written sets fresh bits and brings another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so the whole pass works with one instance even
        // if setViewModel runs meanwhile.
        CategoryViewModel viewModel = this.viewModel;
        boolean hideList = true;
        boolean firstPageLoading;
        int noPostsTextVisibility;
        int categoryProgressVisibility;
        boolean loadFailed;
        int firstPageProgressVisibility;
        int loadFailedVisibility;
        // Each value is computed under a mask that covers every mask it is later used under, so
        // the fallback defaults in the else branches never reach a view. Example: if only 0x2 is
        // set, firstPageLoading is not looked up and only the no-posts text mask 0x62 fires.
        if ((0x7fL & dirtyFlags) != 0L) {
            boolean notFirstPageLoading;
            // 0x7d is the union of the four view masks that use firstPageLoading (0x65, 0x69, 0x71
            // and 0x79). It leaves out only 0x2, because the no-posts text does not depend on that
            // value.
            if ((0x7dL & dirtyFlags) != 0L) {
                LiveData firstPageLoadingData;
                if (viewModel != null) {
                    firstPageLoadingData = viewModel.getFirstPageLoading();
                } else {
                    firstPageLoadingData = null;
                }
                // Registering slot 0 on each pass keeps the observer on the LiveData that the
                // current view model returns; registering null drops any earlier observer for that
                // slot.
                updateLiveDataRegistration(0, firstPageLoadingData);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // counts as not loading.
                firstPageLoading = ViewDataBinding.safeUnbox(firstPageLoadingData != null ? (Boolean) firstPageLoadingData.getValue() : null);
                notFirstPageLoading = !firstPageLoading;
            } else {
                firstPageLoading = false;
                notFirstPageLoading = false;
            }
            long emptyFlagFlags = dirtyFlags & 0x62L;
            if (emptyFlagFlags != 0L) {
                LiveData emptyFlagData;
                if (viewModel != null) {
                    emptyFlagData = (androidx.lifecycle.MutableLiveData) viewModel.emptyFlag.getValue();
                } else {
                    emptyFlagData = null;
                }
                updateLiveDataRegistration(1, emptyFlagData);
                boolean empty = ViewDataBinding.safeUnbox(emptyFlagData != null ? (Boolean) emptyFlagData.getValue() : null);
                if (emptyFlagFlags != 0L) {
                    dirtyFlags |= empty ? 1024L : 512L;
                }
                // The no-posts text is visible only when the empty flag is true. A null model or
                // null value reads false and hides it.
                if (!empty) {
                    noPostsTextVisibility = View.GONE;
                } else {
                    noPostsTextVisibility = View.VISIBLE;
                }
            } else {
                noPostsTextVisibility = 0;
            }
            long categoryLoadingFlags = dirtyFlags & 0x65L;
            if (categoryLoadingFlags != 0L) {
                LiveData categoryLoadingData;
                if (viewModel != null) {
                    categoryLoadingData = viewModel.getCategoryLoading();
                } else {
                    categoryLoadingData = null;
                }
                updateLiveDataRegistration(2, categoryLoadingData);
                // The category spinner stays hidden while the first page loads. Example: category
                // true and first page true give GONE; category true and first page false give
                // VISIBLE.
                boolean showCategoryProgress = ViewDataBinding.safeUnbox(categoryLoadingData != null ? (Boolean) categoryLoadingData.getValue() : null) & notFirstPageLoading;
                if (categoryLoadingFlags != 0L) {
                    dirtyFlags |= showCategoryProgress ? 16384L : 8192L;
                }
                if (!showCategoryProgress) {
                    categoryProgressVisibility = View.GONE;
                } else {
                    categoryProgressVisibility = View.VISIBLE;
                }
            } else {
                categoryProgressVisibility = 0;
            }
            // 0x79 is the union of the masks of the first-page spinner (0x69), the error layout
            // (0x79) and the list (0x71), the three views that use either flag. Both LiveData are
            // read together, so a change in either one re-reads both.
            if ((dirtyFlags & 0x79L) != 0L) {
                LiveData loadMoreLoadingData;
                LiveData loadFailedData;
                if (viewModel != null) {
                    loadMoreLoadingData = viewModel.getLoadMoreLoading();
                    loadFailedData = viewModel.getLoadFailed();
                } else {
                    loadFailedData = null;
                    loadMoreLoadingData = null;
                }
                updateLiveDataRegistration(3, loadMoreLoadingData);
                updateLiveDataRegistration(4, loadFailedData);
                Boolean loadMoreLoadingValue = loadMoreLoadingData != null ? (Boolean) loadMoreLoadingData.getValue() : null;
                Boolean loadFailedValue = loadFailedData != null ? (Boolean) loadFailedData.getValue() : null;
                boolean loadMoreLoading = ViewDataBinding.safeUnbox(loadMoreLoadingValue);
                loadFailed = ViewDataBinding.safeUnbox(loadFailedValue);
                if ((dirtyFlags & 0x71L) != 0L) {
                    dirtyFlags |= loadFailed ? 65536L : 32768L;
                }
                boolean notLoadMoreLoading = !loadMoreLoading;
                long firstPageProgressFlags = dirtyFlags & 0x69L;
                if (firstPageProgressFlags != 0L) {
                    // Example: first page true and load-more false give VISIBLE, while a running
                    // load-more hides the spinner even during the first page load.
                    boolean showFirstPageProgress = firstPageLoading & notLoadMoreLoading;
                    if (firstPageProgressFlags != 0L) {
                        dirtyFlags |= showFirstPageProgress ? 256L : 128L;
                    }
                    if (!showFirstPageProgress) {
                        firstPageProgressVisibility = View.GONE;
                    } else {
                        firstPageProgressVisibility = View.VISIBLE;
                    }
                } else {
                    firstPageProgressVisibility = 0;
                }
                // The error layout needs loadFailed with neither first-page nor load-more
                // loading. Example: failed true and load-more true give GONE.
                boolean showErrorLayout = notFirstPageLoading & (notLoadMoreLoading & loadFailed);
                if ((dirtyFlags & 0x79L) != 0L) {
                    dirtyFlags |= showErrorLayout ? 4096L : 2048L;
                }
                loadFailedVisibility = showErrorLayout ? View.VISIBLE : View.GONE;
            } else {
                loadFailed = false;
                loadFailedVisibility = 0;
                firstPageProgressVisibility = 0;
            }
        } else {
            // When no bit in 0x7f is set, no mask below matches, so these defaults are never
            // written to a view.
            loadFailed = false;
            firstPageLoading = false;
            loadFailedVisibility = 0;
            firstPageProgressVisibility = 0;
            noPostsTextVisibility = 0;
            categoryProgressVisibility = 0;
        }
        // 0x71 lies inside both 0x79 and 0x7d, so loadFailed and firstPageLoading hold values read
        // from LiveData here.
        long listFlags = dirtyFlags & 0x71L;
        int listVisibility;
        if (listFlags != 0L) {
            // hideList starts true, so the list stays hidden whenever loadFailed is true;
            // otherwise it follows firstPageLoading. Example: failed false and first page true give
            // GONE; both false give VISIBLE.
            if (!loadFailed) {
                hideList = firstPageLoading;
            }
            if (listFlags != 0L) {
                dirtyFlags |= hideList ? 262144L : 131072L;
            }
            listVisibility = !hideList ? View.VISIBLE : View.GONE;
        } else {
            listVisibility = 0;
        }
        // Only the constructor sets 0x40 in this class, so the two padding helpers run on the
        // first pass and not on later data changes.
        if ((0x40L & dirtyFlags) != 0L) {
            RelativeLayout headerLayout = this.headerLayout;
            Boolean applyPadding = Boolean.TRUE;
            AppExtensionsKt.applyStatusBarPadding(headerLayout, applyPadding);
            AppExtensionsKt.applyNavigationBarPadding(this.listView, applyPadding);
        }
        // Each write uses the same mask its value was computed under. Because View.VISIBLE is 0, a
        // mismatch between the two masks would show a view that should stay hidden.
        if ((0x69L & dirtyFlags) != 0L) {
            this.firstPageProgress.setVisibility(firstPageProgressVisibility);
        }
        if ((dirtyFlags & 0x65L) != 0L) {
            this.categoryProgress.setVisibility(categoryProgressVisibility);
        }
        if ((0x79L & dirtyFlags) != 0L) {
            this.errorLayout.setVisibility(loadFailedVisibility);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            this.noPostsText.setVisibility(noPostsTextVisibility);
        }
        if ((dirtyFlags & 0x71L) != 0L) {
            this.listView.setVisibility(listVisibility);
        }
    }
}
