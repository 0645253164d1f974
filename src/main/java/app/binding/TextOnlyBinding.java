package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.Source;
import studio.zaldafen.karotech.R;

public class TextOnlyBinding extends SourceItemBinding {
    /**
     * Bit 1 is the source and bit 2 the first bind; mask 3 covers both.
     */
    public long mDirtyFlags = -1L;
    public final TextView textView;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the first-bind bit, so the first pass writes the text even before a
            // source is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String name = null;
        Source source = this.source;
        long sourceDirty = dirtyFlags & 3L;
        // With a null source, name stays null and is still written to the text view, so a stale
        // name is replaced.
        if (sourceDirty != 0L && source != null) {
            name = source.title;
        }
        if (sourceDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setSource(Source source) {
        this.source = source;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
