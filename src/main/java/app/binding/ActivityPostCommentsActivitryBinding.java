/*
 * Wires the post comments screen to a ResultsViewModel through the shared list binding base. The
 * constructor maps six views, tags itself on the root and schedules a first pass. setListModel and
 * changes to the observed loading LiveData only set dirty bits. executeBindings later takes and
 * clears those bits under the lock, applies the spinner visibility, and applies the inset padding
 * on the first pass only.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import app.eventloop.AppExtensionsKt;
import app.viewmodel.ResultsViewModel;

import studio.zaldafen.karotech.R;

/**
 * Binds the post comments screen: the spinner follows listModel.loading, and the window insets go
 * on the header and the list on the first pass. Dirty bits: 0x1 loading, 0x2 a new list model,
 * 0x4 the first pass.
 */
public class ActivityPostCommentsActivitryBinding extends ImageListBindingBase {

    /**
     * The back icon and the title have ids and no bound values: slots 4 and 5, after the tagged
     * header (1), spinner (2) and list (3).
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    public final ViewGroup headerBar;
    public final SpinKitView loadingView;
    /**
     * Starts as all ones, is narrowed to 0x4 at the end of the constructor and is reset to 0 by
     * each executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityPostCommentsActivitryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: tagged views are found by their tag, and the back icon and
        // title are found through the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPostCommentsActivitryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData: listModel.loading in slot 0.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.headerBar = (ViewGroup) bindings[1];
        this.headerBar.setTag(null);
        this.loadingView = (SpinKitView) bindings[2];
        this.loadingView.setTag(null);
        this.itemList.setTag(null);
        // Storing the binding on the root lets it be found again from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setListModel(ResultsViewModel listModel) {
        this.listModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change as property id 5; the views are not redrawn here, only a later pass
        // is requested.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts; any other change returns false and sets no bit.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResultsViewModel listModel = this.listModel;
        int loadingVisibility = View.GONE;
        // The loading LiveData is registered again on any dirty bit, so setting a new model moves
        // the observation to that model's LiveData. Example: flags 0x2 with a model whose loading
        // holds true gives VISIBLE; with no model it stays GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> loading = listModel != null ? listModel.getLoading() : null;
            updateLiveDataRegistration(0, loading);
            // No model, no LiveData or no value counts as not loading.
            if (ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null)) {
                loadingVisibility = View.VISIBLE;
            }
        }
        // Insets are applied only on the first pass, because 0x4 is set only by the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            AppExtensionsKt.applyStatusBarPadding(this.headerBar, Boolean.TRUE);
            AppExtensionsKt.applyNavigationBarPadding(this.itemList, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
    }
}
