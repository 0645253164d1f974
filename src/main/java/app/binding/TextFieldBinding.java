/*
 * Abstract base binding that holds a description label and a Home item. Subclasses implement
 * setContentItem to store the item and bind it into the label.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Home;

public abstract class TextFieldBinding extends ViewDataBinding {

    public Home contentItem;

    @NonNull
    public final TextView descriptionLabel;

    public TextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView descriptionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLabel = descriptionLabel;
    }

    public abstract void setContentItem(@Nullable Home contentItem);
}
