/*
 * Keeps a comment row's send icon and loading spinner in step with ActionViewModel.sending. The
 * constructor maps six views from the inflated root, sets the first-bind bit and requests a
 * rebind. setViewModel and the LiveData callback in onFieldChange add their own bits and request
 * again. executeBindings takes and clears the flags under the lock, points the slot 0 observer at
 * the current sending LiveData, and swaps the visibility of the two views. Only the first bind
 * applies status-bar padding to the container.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.eventloop.AppExtensionsKt;
import app.viewmodel.ActionViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

import studio.zaldafen.karotech.R;

/**
 * Binds ActionViewModel.sending to the send and loading views. Bit 0x1 means the sending value
 * changed, 0x2 a new view model, and 0x4 the first bind.
 */
public class CommentInputBindingImpl extends CommentInputBinding  {

    /**
     * Starts at -1, with all bits set, but the constructor replaces it with 0x4 before the first
     * rebind. Changes made after construction happen inside synchronized(this).
     */
    public long dirtyFlags = -1;
    /**
     * Maps views that have no binding expression to their slots in the array mapBindings returns:
     * sendComment at 3, back at 4, commentText at 5. Slots 0 to 2 hold the views the constructor
     * reads by tag and then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendComment, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.commentText, 5);
    }

    public final LinearLayout container;
    public final ImageView sendComment;
    public final SpinKitView commentLoading;

    public CommentInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CommentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backButton gets the view with id back (index 4), commentText gets index 5, and
        // sendContainer gets the view with id sendComment (index 3). The sendComment field below
        // is bindings[1], a different view.
        super(bindingComponent, root, 1, (ImageView) bindings[4]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[3]
        );
        this.container = ((LinearLayout) bindings[0]);
        // Clears the layout tag mapBindings used to locate this view, which frees the view's tag;
        // the same is done for each tagged view below.
        this.container.setTag(null);
        this.sendComment = ((ImageView) bindings[1]);
        this.sendComment.setTag(null);
        this.commentLoading = ((SpinKitView) bindings[2]);
        this.commentLoading.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found
        // again from its view.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Only bit 0x4 is set here, so the first executeBindings applies the padding and the
            // initial visibility together.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ActionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it now. Several setter calls made before it
        // runs merge into a single pass because their bits accumulate.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the first-bind bit left by the constructor, means
            // executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A change flagged while the bindings
            // run is then kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int commentLoadingViewVISIBLEViewGONE = 0;
        int sendCommentViewGONEViewVISIBLE = 0;
        LiveData<java.lang.Boolean> viewModelSending = null;
        java.lang.Boolean viewModelSendingGetValue = null;
        ActionViewModel viewModel = this.viewModel;
        boolean viewModelSendingGetValueBoolunbox = false;
        // Each of the three bits reaches this block, so a new view model, a new sending value and
        // the first bind all recompute both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sending
                        viewModelSending = viewModel.getSending();
                    }
                // Moves the slot 0 observer to the current sending LiveData, or drops it when the
                // view model or its sending is null. A later change to that LiveData comes back
                // through onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelSending);
        
        
                if (viewModelSending != null) {
                    // read viewModel.sending.getValue()
                    viewModelSendingGetValue = viewModelSending.getValue();
                }
        
                // A null flag unboxes to false, which shows sendComment and hides commentLoading.
                // A true value reverses both.
                viewModelSendingGetValueBoolunbox = safeUnbox(viewModelSendingGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSendingGetValueBoolunbox) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                commentLoadingViewVISIBLEViewGONE = ((viewModelSendingGetValueBoolunbox) ? (View.VISIBLE) : (View.GONE));
                sendCommentViewGONEViewVISIBLE = ((viewModelSendingGetValueBoolunbox) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bit 0x4 is set only by the constructor, so the padding is applied once per binding
            // instance.
            AppExtensionsKt.applyStatusBarPadding(this.container, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.sendComment.setVisibility(sendCommentViewGONEViewVISIBLE);
            this.commentLoading.setVisibility(commentLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered for sending in executeBindings. A true result tells
        // the base class a rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSending((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSending(androidx.lifecycle.MutableLiveData ViewModelSending, int fieldId) {
        // Only fieldId 0 marks sending dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
