package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with an icon, a title and a nested list. It declares no setters, so it holds
 * views only.
 */
public abstract class AbstractListItemBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public AbstractListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.itemList = itemList;
    }

}
