/*
 * Sets the visibility of a list, two SpinKit spinners, an empty container and the no-posts text
 * from six Boolean LiveData on a TagListViewModel, and writes a title string. It uses the same
 * dirty-bit scheme as CategoriesBinding: setters and callbacks OR bits under the lock, and
 * executeBindings takes them and writes only the views whose masks match. Two steps depend on
 * order. First, loadingAll is read only after a result bit records that loadingMore is false.
 * Second, refreshing is reused to fold in loadFailed after the spinner and empty-container values
 * are already fixed.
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

import app.binding.adapters.TextBindingAdapter;
import app.eventloop.AppExtensionsKt;
import app.viewmodel.TagListViewModel;

import studio.zaldafen.karotech.R;

public class ListBinding extends ListBaseBinding {

    /**
     * Slots 8 to 11 come from these ids; slots 0 to 7 come from layout tags, including the empty
     * container in slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.retry, 11);
    }
    /**
     * Shown while refreshing with no error; written under mask 0x151.
     */
    public final SpinKitView spinnerPrimary;
    /**
     * Shown while loading more or loading all, and not refreshing; written under mask 0x14b.
     */
    public final SpinKitView spinnerSecondary;
    /**
     * Written under mask 0x171 from error, loadFailed and refreshing.
     */
    public final LinearLayout emptyContainer;
    // One bit per observed LiveData (0x1..0x20), 0x40 model, 0x80 title, 0x100 full rebind
    public long mDirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots, enough for index 11, the highest one read in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, ids 0 to 5, one for each LiveData. The views follow
        // ListBaseBinding's parameter order, so slot 10 goes in as descriptionView and slot 2 as
        // titleText.
        super(bindingComponent, root, 6
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                );
        this.headerLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.spinnerPrimary = (SpinKitView) bindings[3];
        this.spinnerPrimary.setTag(null);
        this.spinnerSecondary = (SpinKitView) bindings[4];
        this.spinnerSecondary.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[7];
        this.emptyContainer.setTag(null);
        this.noPostsText.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x100 is in every mask, including the title's 0x180, so the first pass writes every
            // view and applies the padding.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x80 appears only in the title mask 0x180, so a new title rewrites the title text
            // and no visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setModel(TagListViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x40 is in every mask except the title's, so a new model, or null, refreshes all
            // visibilities and re-registers each LiveData it reads.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: refreshing 0x1, loadingAll 0x2, empty 0x4, loadingMore 0x8,
        // error 0x10, loadFailed 0x20. An unknown slot returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelLoadingAll((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeModelLoadingMore((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeModelError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeModelLoadFailed((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // A field id of 0 reports a change of the whole value
    private boolean onChangeModelRefreshing(androidx.lifecycle.MutableLiveData ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingAll(androidx.lifecycle.MutableLiveData ModelLoadingAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmpty(androidx.lifecycle.MutableLiveData ModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingMore(androidx.lifecycle.MutableLiveData ModelLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelError(androidx.lifecycle.MutableLiveData ModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadFailed(androidx.lifecycle.MutableLiveData ModelLoadFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing under the lock lets a change that arrives during this pass set
            // new bits for another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TagListViewModel model = this.model;
        String title = this.title;
        boolean refreshing;
        boolean notRefreshing;
        int loadingVisibility;
        boolean loadingMore;
        boolean loadFailed;
        int refreshProgressVisibility;
        int emptyContainerVisibility;
        if ((0x17fL & dirtyFlags) != 0L) {
            // 0x17b is the union of the four masks that use refreshing (0x151, 0x14b, 0x171 and
            // 0x161); only the empty flag's 0x4 is left out.
            if ((0x17bL & dirtyFlags) != 0L) {
                LiveData modelRefreshing;
                if (model != null) {
                    modelRefreshing = model.getRefreshing();
                } else {
                    modelRefreshing = null;
                }
                updateLiveDataRegistration(0, modelRefreshing);
                refreshing = ViewDataBinding.safeUnbox(modelRefreshing != null ? (Boolean) modelRefreshing.getValue() : null);
                notRefreshing = !refreshing;
            } else {
                refreshing = false;
                notRefreshing = false;
            }
            long loadingFlags = dirtyFlags & 0x144L;
            if (loadingFlags != 0L) {
                LiveData modelEmpty;
                if (model != null) {
                    modelEmpty = model.getEmpty();
                } else {
                    modelEmpty = null;
                }
                updateLiveDataRegistration(2, modelEmpty);
                // safeUnbox reads a null model or an unset value as false, which hides the
                // no-posts text.
                boolean empty = ViewDataBinding.safeUnbox(modelEmpty != null ? (Boolean) modelEmpty.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= empty ? 4096L : 2048L;
                }
                // The no-posts text is visible only while empty is true.
                if (!empty) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = 0;
            }
            // 0x14b equals the secondary spinner's mask, the only view that uses loadingMore.
            long loadingMoreFlags = dirtyFlags & 0x14bL;
            if (loadingMoreFlags != 0L) {
                LiveData modelLoadingMore;
                if (model != null) {
                    modelLoadingMore = model.getLoadingMore();
                } else {
                    modelLoadingMore = null;
                }
                updateLiveDataRegistration(3, modelLoadingMore);
                loadingMore = ViewDataBinding.safeUnbox(modelLoadingMore != null ? (Boolean) modelLoadingMore.getValue() : null);
                if (loadingMoreFlags != 0L) {
                    // 0x200000 is set only when loadingMore is false, and it is the bit that later
                    // decides whether loadingAll is read.
                    if (loadingMore) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                loadingMore = false;
            }
            // 0x171 is the union of the primary spinner (0x151), empty container (0x171) and list
            // (0x161) masks, the views that use error or loadFailed.
            if ((dirtyFlags & 0x171L) != 0L) {
                LiveData modelError;
                LiveData modelLoadFailed;
                if (model != null) {
                    modelError = model.getError();
                    modelLoadFailed = model.getLoadFailed();
                } else {
                    modelError = null;
                    modelLoadFailed = null;
                }
                updateLiveDataRegistration(4, modelError);
                updateLiveDataRegistration(5, modelLoadFailed);
                Boolean modelErrorValue = modelError != null ? (Boolean) modelError.getValue() : null;
                Boolean modelLoadFailedValue = modelLoadFailed != null ? (Boolean) modelLoadFailed.getValue() : null;
                boolean error = ViewDataBinding.safeUnbox(modelErrorValue);
                loadFailed = ViewDataBinding.safeUnbox(modelLoadFailedValue);
                if ((dirtyFlags & 0x161L) != 0L) {
                    dirtyFlags |= loadFailed ? 262144L : 131072L;
                }
                boolean noError = !error;
                long refreshProgressFlags = dirtyFlags & 0x151L;
                if (refreshProgressFlags != 0L) {
                    // Example: refreshing true and error false give VISIBLE; an error hides the
                    // spinner even during a refresh.
                    boolean showRefreshProgress = refreshing & noError;
                    if (refreshProgressFlags != 0L) {
                        dirtyFlags |= showRefreshProgress ? 1024L : 512L;
                    }
                    if (!showRefreshProgress) {
                        refreshProgressVisibility = View.GONE;
                    } else {
                        refreshProgressVisibility = View.VISIBLE;
                    }
                } else {
                    refreshProgressVisibility = 0;
                }
                // The empty container needs loadFailed true, with no error and no refresh.
                boolean showEmptyContainer = noError & loadFailed & notRefreshing;
                if ((dirtyFlags & 0x171L) != 0L) {
                    dirtyFlags |= showEmptyContainer ? 16384L : 8192L;
                }
                emptyContainerVisibility = showEmptyContainer ? View.VISIBLE : View.GONE;
            } else {
                emptyContainerVisibility = 0;
                loadFailed = false;
                refreshProgressVisibility = 0;
            }
        } else {
            refreshing = false;
            notRefreshing = false;
            loadingMore = false;
            loadingVisibility = 0;
            emptyContainerVisibility = 0;
            loadFailed = false;
            refreshProgressVisibility = 0;
        }
        boolean loadingAll;
        // loadingAll is read and slot 1 is registered only when loadingMore was read as false,
        // since a true loadingMore already shows the spinner. Example: with loadingMore true,
        // loadingAll stays false here and slot 1 is left as it was.
        if ((0x200000L & dirtyFlags) != 0L) {
            LiveData modelLoadingAll;
            if (model != null) {
                modelLoadingAll = model.getLoadingAll();
            } else {
                modelLoadingAll = null;
            }
            updateLiveDataRegistration(1, modelLoadingAll);
            loadingAll = ViewDataBinding.safeUnbox(modelLoadingAll != null ? (Boolean) modelLoadingAll.getValue() : null);
        } else {
            loadingAll = false;
        }
        // 0x161 lies inside 0x171 and 0x17b, so loadFailed and refreshing hold values read from
        // LiveData here.
        long listFlags = dirtyFlags & 0x161L;
        int recyclerViewVisibility;
        if (listFlags != 0L) {
            // loadFailed also hides the list. refreshing is reassigned only after the spinner and
            // empty-container values have used it, so moving this earlier would change them.
            // Example: loadFailed true and refreshing false give GONE.
            if (loadFailed) {
                refreshing = true;
            }
            if (listFlags != 0L) {
                dirtyFlags |= refreshing ? 1048576L : 524288L;
            }
            if (refreshing) {
                recyclerViewVisibility = View.GONE;
            } else {
                recyclerViewVisibility = View.VISIBLE;
            }
        } else {
            recyclerViewVisibility = 0;
        }
        long loadMoreFlags = dirtyFlags & 0x14bL;
        int loadMoreProgressVisibility;
        if (loadMoreFlags != 0L) {
            // Shows while loading more, or while loading all, and only when not refreshing.
            // notRefreshing keeps the value before loadFailed was folded in, so loadFailed does
            // not hide this.
            boolean showLoadMoreProgress = (loadingMore ? true : loadingAll) & notRefreshing;
            if (loadMoreFlags != 0L) {
                dirtyFlags |= showLoadMoreProgress ? 65536L : 32768L;
            }
            loadMoreProgressVisibility = showLoadMoreProgress ? View.VISIBLE : View.GONE;
        } else {
            loadMoreProgressVisibility = 0;
        }
        // Only the constructor sets 0x100 in this class, so the padding helpers run on the first
        // pass and not on later changes.
        if ((0x100L & dirtyFlags) != 0L) {
            RelativeLayout headerLayout = this.headerLayout;
            Boolean applyPadding = Boolean.TRUE;
            AppExtensionsKt.applyStatusBarPadding(headerLayout, applyPadding);
            AppExtensionsKt.applyNavigationBarPadding(this.recyclerView, applyPadding);
        }
        // Each write uses the mask its value was computed under. Since View.VISIBLE is 0, a
        // mismatch would show a view that should stay hidden.
        if ((0x151L & dirtyFlags) != 0L) {
            this.spinnerPrimary.setVisibility(refreshProgressVisibility);
        }
        if ((dirtyFlags & 0x14bL) != 0L) {
            this.spinnerSecondary.setVisibility(loadMoreProgressVisibility);
        }
        if ((0x171L & dirtyFlags) != 0L) {
            this.emptyContainer.setVisibility(emptyContainerVisibility);
        }
        if ((0x144L & dirtyFlags) != 0L) {
            this.noPostsText.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x161L) != 0L) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // Runs when the title bit or the full-rebind bit is set; a null title is handed to
            // TextBindingAdapter as it is.
            TextBindingAdapter.setText(this.titleText, title);
        }
    }
}
