/*
 * Switches a list screen between a spinner and its RecyclerView based on a nullable Boolean
 * loading flag. The constructor maps three views and marks bit 0x2 for a first pass, and
 * setLoading stores the flag and marks bit 0x1. executeBindings snapshots and clears the bits
 * under the lock. It applies navigation bar padding to the spinner container on the first pass
 * only and sets both visibilities whenever either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import app.eventloop.AppExtensionsKt;

import studio.zaldafen.karotech.R;

/**
 * After each rebind it shows either the spinner or the list, never both, depending on loading.
 */
public class LoadingListBinding extends ListBindingBase {

    public final FrameLayout spinnerContainer;
    public final SpinKitView spinner;
    public long pendingFlags;

    public LoadingListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots are mapped with no id table: 0 is the root FrameLayout, 1 the spinner, and 2
        // the RecyclerView passed to the base as listView.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private LoadingListBinding(DataBindingComponent dataBindingComponent, View view, Object[] spinnerViews) {
        super(dataBindingComponent, view, 0, (RecyclerView) spinnerViews[2]);
        pendingFlags = -1L;

        this.spinnerContainer = ((FrameLayout) spinnerViews[0]);
        this.spinnerContainer.setTag(null);
        this.spinner = ((SpinKitView) spinnerViews[1]);
        this.spinner.setTag(null);
        this.listView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the first-pass bit and appears in both masks below, so the first pass sets
            // the padding and both visibilities even before setLoading is called.
            this.pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int spinnerVisibility = 0;
        int listVisibility = 0;
        long currentFlags;

        Boolean isLoading;

        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so a setLoading made
            // during the pass is bound on the next one.
            currentFlags = pendingFlags;
            pendingFlags = 0L;
        }

        isLoading = loading;

        if ((currentFlags & 0x3L) != 0L) {
            // loading=true hides the list and shows the spinner; null or false does the
            // reverse.
            boolean loadingTrue = safeUnbox(isLoading);

            if ((currentFlags & 0x3L) != 0L) {
                if (loadingTrue) {
                    currentFlags |= 0x8L;
                    currentFlags |= 0x20L;
                } else {
                    currentFlags |= 0x4L;
                    currentFlags |= 0x10L;
                }
            }

            listVisibility = loadingTrue ? View.GONE : View.VISIBLE;
            spinnerVisibility = loadingTrue ? View.VISIBLE : View.GONE;
        }

        // Only the constructor sets 0x2, so the padding is applied once.
        if ((currentFlags & 0x2L) != 0L) {
            AppExtensionsKt.applyNavigationBarPadding(spinnerContainer, true);
        }

        if ((currentFlags & 0x3L) != 0L) {
            spinner.setVisibility(spinnerVisibility);
            listView.setVisibility(listVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPending = false;

        synchronized (this) {
            if (pendingFlags != 0L) {
                hasPending = true;
            }
        }

        return hasPending;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // The field count passed to the superclass is 0, so nothing is observed and no change is
        // reported.
        return false;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
