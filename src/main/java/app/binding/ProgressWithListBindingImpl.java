/*
 * Drives a list screen from a MyCommentsViewModel. Its loading LiveData sets the loading
 * indicator's visibility, and on the first pass the header and recyclerView get system-bar
 * padding. Changes only set bits in mDirtyFlags and request a rebind; executeBindings applies them
 * later and touches only the views whose bits are set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.eventloop.AppExtensionsKt;

import studio.zaldafen.karotech.R;

public class ProgressWithListBindingImpl extends ListFragmentBinding  {

    /**
     * The title view maps to index 4 and the back view to index 5 in the six-entry array returned
     * by mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.back, 5);
    }

    public ProgressWithListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    // Java does not allow statements before super(), so the mapped views are passed through this constructor
    private ProgressWithListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, slot 0, carries loading. bindings[0] is the root layout;
        // bindings[1] to [3] are the header, the list and the indicator.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.headerLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.loadingView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the first-pass bit 0x4 is set, so the first executeBindings reads loading
                // and also applies the padding.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(app.viewmodel.MyCommentsViewModel ViewModel) {
        // Bit 0x2 makes the next executeBindings re-read loading from the new view model and move
        // the LiveData registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        // Any fieldId other than 0 returns false without marking the loading bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared while the lock is held, so updates made during the pass remain
            // pending for the next one.
            mDirtyFlags = 0;
        }
        app.viewmodel.MyCommentsViewModel viewModel = mViewModel;
        int viewModelLoadingVisibility = 0;

        // The mask 0x7 is loading 0x1, viewModel 0x2 and first pass 0x4 combined, so any one of
        // them makes this pass re-read loading.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelLoading = null;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Slot 0 must match case 0 in onFieldChange, or loading changes would not set bit 0x1.
            updateLiveDataRegistration(0, viewModelLoading);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, a value of true keeps 0 (VISIBLE); false or null becomes GONE.
            if (!viewModelLoadingGetValue) {
                viewModelLoadingVisibility = View.GONE;
            }
        }
        // Padding runs only while 0x4 is set, and only the constructor sets it, so later rebinds
        // skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            Boolean padding = Boolean.TRUE;
            AppExtensionsKt.applyStatusBarPadding(this.headerLayout, padding);
            AppExtensionsKt.applyNavigationBarPadding(this.recyclerView, padding);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingView.setVisibility(viewModelLoadingVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
