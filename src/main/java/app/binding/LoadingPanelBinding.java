package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import app.eventloop.AppExtensionsKt;
import app.viewmodel.ManageViewModel;

import studio.zaldafen.karotech.R;

/**
 * Binds a progress spinner, list and empty label to a ManageViewModel. Bits: 0x1 loading, 0x2 and
 * 0x4 searchActive in two slots, 0x8 searchEmptyState, 0x10 emptyState, 0x20 searchLoading, 0x40
 * the view model, 0x80 the first pass.
 */
public class LoadingPanelBinding extends RecyclerTextBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final SpinKitView progressView;

    public LoadingPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots and no id table, so all four views are addressed by index below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LoadingPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 LiveData slots, matching cases 0–5 in onFieldChange.
        super(bindingComponent, root, 6, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView = (SpinKitView) bindings[3];
        this.progressView.setTag(null);
        this.itemList.setTag(null);
        this.seeAllText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x80 is in both masks 0xe7 and 0xda and in the inset check, so the first pass
            // applies everything.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ManageViewModel detailViewModel = this.detailViewModel;
        // showProgress starts true so search-loading alone keeps it true. progressVisibility 0 is
        // View.VISIBLE and is changed only when no progress shows.
        boolean showProgress = true;
        int progressVisibility = 0;
        boolean searchActive;
        boolean searchEmpty;
        boolean searchLoading;
        if ((dirtyFlags & 0xffL) != 0L) {
            LiveData searchActiveData;
            if (detailViewModel != null) {
                searchActiveData = detailViewModel.getDeleting();
            } else {
                searchActiveData = null;
            }
            updateLiveDataRegistration(1, searchActiveData);
            // searchActive is read on any non-empty pass because both visibility results depend on
            // it.
            searchActive = ViewDataBinding.safeUnbox(searchActiveData != null ? (Boolean) searchActiveData.getValue() : null);
            // 0xda = first pass, view model, emptyState, searchEmptyState and searchActive slot 1:
            // the inputs of the empty label.
            long emptyFlags = dirtyFlags & 0xdaL;
            if (emptyFlags != 0L) {
                LiveData searchEmptyData;
                if (detailViewModel != null) {
                    // The outer searchEmptyState holder is not observed. Only the LiveData it
                    // currently holds is registered in slot 3.
                    searchEmptyData = (MutableLiveData) detailViewModel.refreshingLazy.getValue();
                } else {
                    searchEmptyData = null;
                }
                updateLiveDataRegistration(3, searchEmptyData);
                searchEmpty = ViewDataBinding.safeUnbox(searchEmptyData != null ? (Boolean) searchEmptyData.getValue() : null) & searchActive;
                // 0x1000 is set only when search-empty is false, and it gates the read of
                // emptyState below.
                if (emptyFlags != 0L) {
                    if (searchEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                searchEmpty = false;
            }
            // 0xe7 = first pass, view model, searchLoading, both searchActive slots and loading:
            // the inputs of spinner and list visibility.
            long progressFlags = dirtyFlags & 0xe7L;
            if (progressFlags != 0L) {
                LiveData searchLoadingData;
                if (detailViewModel != null) {
                    searchLoadingData = detailViewModel.getError();
                } else {
                    searchLoadingData = null;
                }
                updateLiveDataRegistration(5, searchLoadingData);
                searchLoading = ViewDataBinding.safeUnbox(searchLoadingData != null ? (Boolean) searchLoadingData.getValue() : null) & searchActive;
                // 0x4000 is set only when not search-loading, and it gates the read of the
                // full-list loading state.
                if (progressFlags != 0L) {
                    if (searchLoading) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                searchLoading = false;
            }
        } else {
            searchActive = false;
            searchEmpty = false;
            searchLoading = false;
        }
        boolean listLoading;
        if ((0x4000L & dirtyFlags) != 0L) {
            LiveData loadingData;
            LiveData activeData;
            if (detailViewModel != null) {
                loadingData = detailViewModel.getHasItems();
                activeData = detailViewModel.getDeleting();
            } else {
                loadingData = null;
                activeData = null;
            }
            updateLiveDataRegistration(0, loadingData);
            // searchActive is registered again in slot 2, so its change also sets 0x4, a bit that
            // only the progress mask contains.
            updateLiveDataRegistration(2, activeData);
            Boolean loading = loadingData != null ? (Boolean) loadingData.getValue() : null;
            Boolean active = activeData != null ? (Boolean) activeData.getValue() : null;
            // Full-list loading counts only while search is inactive.
            listLoading = ViewDataBinding.safeUnbox(loading) & !ViewDataBinding.safeUnbox(active);
        } else {
            listLoading = false;
        }
        boolean showEmpty;
        if ((0x1000L & dirtyFlags) != 0L) {
            LiveData emptyData;
            if (detailViewModel != null) {
                emptyData = (MutableLiveData) detailViewModel.savingLazy.getValue();
            } else {
                emptyData = null;
            }
            updateLiveDataRegistration(4, emptyData);
            // The non-search empty state counts only while search is inactive.
            showEmpty = ViewDataBinding.safeUnbox(emptyData != null ? (Boolean) emptyData.getValue() : null) & !searchActive;
        } else {
            showEmpty = false;
        }
        // Label visible iff (search active and searchEmptyState) or (search inactive and
        // emptyState). Example: search active, searchEmptyState false, emptyState true → GONE.
        long emptyFlags = dirtyFlags & 0xdaL;
        int emptyVisibility;
        if (emptyFlags != 0L) {
            if (searchEmpty) {
                showEmpty = true;
            }
            if (emptyFlags != 0L) {
                dirtyFlags |= showEmpty ? 0x200L : 0x100L;
            }
            if (!showEmpty) {
                emptyVisibility = View.GONE;
            } else {
                emptyVisibility = View.VISIBLE;
            }
        } else {
            emptyVisibility = 0;
        }
        // Example: search inactive, loading true → spinner VISIBLE, list GONE. Search active with
        // searchLoading false → spinner GONE even while loading is true.
        long progressFlags = dirtyFlags & 0xe7L;
        int listVisibility;
        if (progressFlags != 0L) {
            // Progress shows while the active mode (search or full list) is loading
            if (!searchLoading) {
                showProgress = listLoading;
            }
            if (progressFlags != 0L) {
                if (showProgress) {
                    dirtyFlags |= 0x800L | 0x20000L;
                } else {
                    dirtyFlags |= 0x400L | 0x10000L;
                }
            }
            listVisibility = showProgress ? View.GONE : View.VISIBLE;
            if (!showProgress) {
                progressVisibility = View.GONE;
            }
        } else {
            listVisibility = 0;
        }
        // Top inset is applied only on a pass carrying 0x80.
        if ((0x80L & dirtyFlags) != 0L) {
            AppExtensionsKt.applyStatusBarPadding(this.mboundView0, Boolean.TRUE);
        }
        // Setters use the same masks as the computations above, so defaults from skipped branches
        // are never applied.
        if ((dirtyFlags & 0xe7L) != 0L) {
            this.progressView.setVisibility(progressVisibility);
            this.itemList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xdaL) != 0L) {
            this.seeAllText.setVisibility(emptyVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailViewModelLoading((MutableLiveData) object, fieldId);
            case 1:
                return onChangeDetailViewModelSearchActive((MutableLiveData) object, fieldId);
            case 2:
                return onChangeDetailViewModelSearchActiveForLoading((MutableLiveData) object, fieldId);
            case 3:
                return onChangeDetailViewModelSearchEmptyState((MutableLiveData) object, fieldId);
            case 4:
                return onChangeDetailViewModelEmptyState((MutableLiveData) object, fieldId);
            case 5:
                return onChangeDetailViewModelSearchLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailViewModelLoading(MutableLiveData detailViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelSearchActive(MutableLiveData detailViewModelSearchActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelSearchActiveForLoading(MutableLiveData detailViewModelSearchActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelSearchEmptyState(MutableLiveData detailViewModelSearchEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelEmptyState(MutableLiveData detailViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelSearchLoading(MutableLiveData detailViewModelSearchLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDetailViewModel(ManageViewModel detailViewModel) {
        this.detailViewModel = detailViewModel;
        synchronized (this) {
            // 0x40 is in both masks, so a new view model recomputes all three views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
