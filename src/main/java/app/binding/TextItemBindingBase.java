package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Category;

/**
 * Holds the item's only TextView and the Category shown in it; subclasses decide how setCategory
 * refreshes the view.
 */
public abstract class TextItemBindingBase extends ViewDataBinding {
    public final TextView textView;

    public Category category;

    public TextItemBindingBase(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.textView = textView;
    }

    public abstract void setCategory(Category category);
}
