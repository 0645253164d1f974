package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.eventloop.AppExtensionsKt;

import studio.zaldafen.karotech.R;

/**
 * Binds two lists and a loading indicator to a SearchViewModel. Its two flags are observed in
 * separate LiveData slots.
 */
public class TwoStateBindingImpl extends AbstractTwoStateBinding  {

    /**
     * Title and back take slots 5 and 6, after the tagged views in slots 0 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.back, 6);
    }

    public TwoStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 covers slots 0 through 6 and must grow with any newly mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // Java does not allow statements before super(), so the mapped views are passed through this constructor
    private TwoStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds queryEmpty and slot 1 holds searching.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.headerLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.loadingView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the first-pass bit 0x8 stays pending. The all-ones value from the
                // initializer is overwritten here.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(app.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both masks, 0xd and 0xe, so a new view model refreshes both LiveData
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids must match the updateLiveDataRegistration calls: 0 for queryEmpty, 1 for
        // searching.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelQueryEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelSearching((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQueryEmpty(androidx.lifecycle.MutableLiveData ViewModelQueryEmpty, int fieldId) {
        // Only fieldId 0 marks the queryEmpty bit. Other ids return false with the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearching(androidx.lifecycle.MutableLiveData ViewModelSearching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. Bits set while this pass runs lead
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelQueryEmptyVisibility = 0;
        int viewModelSearchingVisibility = 0;
        LiveData viewModelQueryEmpty = null;
        LiveData viewModelSearching = null;
        app.viewmodel.SearchViewModel viewModel = mViewModel;

        // 0xd = queryEmpty (0x1) | viewModel (0x4) | first pass (0x8). A searching change alone
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.queryEmpty
                        viewModelQueryEmpty = viewModel.getQueryEmpty();
                    }
            updateLiveDataRegistration(0, viewModelQueryEmpty);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.queryEmpty.getValue())
                    boolean viewModelQueryEmptyGetValue = ViewDataBinding.safeUnbox(viewModelQueryEmpty != null ? (Boolean) viewModelQueryEmpty.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelQueryEmptyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null view model, null LiveData or null value unboxes to false, giving GONE (8).
            if (!viewModelQueryEmptyGetValue) {
                viewModelQueryEmptyVisibility = View.GONE;
            }
        }
        // 0xe = searching (0x2) | viewModel (0x4) | first pass (0x8). A queryEmpty change alone
        // skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searching
                        viewModelSearching = viewModel.getSearching();
                    }
            // Registers searching in slot 1, which onFieldChange case 1 maps to bit 0x2.
            updateLiveDataRegistration(1, viewModelSearching);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searching.getValue())
                    boolean viewModelSearchingGetValue = ViewDataBinding.safeUnbox(viewModelSearching != null ? (Boolean) viewModelSearching.getValue() : null);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelSearchingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (!viewModelSearchingGetValue) {
                viewModelSearchingVisibility = View.GONE;
            }
        }
        // Padding is applied only on the first pass, since no setter raises 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            Boolean padding = Boolean.TRUE;
            AppExtensionsKt.applyStatusBarPadding(this.headerLayout, padding);
            AppExtensionsKt.applyNavigationBarPadding(this.firstList, padding);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.secondList.setVisibility(viewModelQueryEmptyVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingView.setVisibility(viewModelSearchingVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.queryEmpty
        flag 1 (0x2L): viewModel.searching
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
