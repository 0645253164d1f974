/*
 * Holds the views of the bookmarks screen for a generated subclass, which passes them after the
 * root view and its observed-field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the bookmarks screen with a back button, a no-results text and the list. It declares
 * no setters, so it holds views only.
 */
public abstract class AbstractBookmarksBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so each binding keeps referring to the same
     * views for its whole life.
     */
    public final android.widget.ImageView backButton;
    public final android.widget.TextView noResultsText;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public AbstractBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.TextView noResultsText
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView titleText
    ) {
        // The base constructor must run before the fields are assigned; the field count sizes the
        // base's observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.noResultsText = noResultsText;
        this.itemList = itemList;
    }

}
