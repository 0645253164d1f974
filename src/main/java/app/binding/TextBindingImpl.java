/*
 * Shows the string form of a Home model's content in a single TextView. The constructor uses the
 * one mapped view, sets the first-bind bit 0x2 and requests a rebind, and setModel stores the
 * model, sets 0x1 and requests again. executeBindings clears the flags under the lock and passes
 * content.toString() to TextBindingAdapter.setText, or null when the model or its content is null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextBindingAdapter;
import app.model.Home;

import studio.zaldafen.karotech.R;

public class TextBindingImpl extends TextBinding  {

    public long dirtyFlags = -1;

    public TextBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(Home model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Home model = this.model;
        java.lang.String modelContentToString = null;
        // Example: content holding the Integer 42 is shown as "42", because any object goes
        // through its own toString.
        if ((dirtyFlags & 0x3L) != 0) {
            Object modelContent = null;
        
            if (model != null) {
                // read model.content
                modelContent = model.content;
            }
        
            if (modelContent != null) {
                // read model.content.toString()
                modelContentToString = modelContent.toString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.textView, modelContentToString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the model show only after setModel is called again.
        return false;
    }
}
