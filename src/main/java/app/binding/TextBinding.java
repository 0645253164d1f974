/*
 * Abstract binding base holding one nullable TextView and a Home model, with subclasses
 * implementing setModel to store the model and refresh the text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Home;

public abstract class TextBinding extends ViewDataBinding {

    @Nullable
    public final TextView textView;

    public Home model;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setModel(@Nullable Home model);

}
