/*
 * Abstract binding for one TextView showing a search result; SearchResultBindingImpl formats title
 * and subtitle into resultText.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchResultBinding extends ViewDataBinding {
    public final android.widget.TextView resultText;
    /**
     * Written through setTitle and setSubtitle so that a rebind is requested.
     */
    public String title;
    public String subtitle;
    public AbstractSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView resultText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultText = resultText;
    }
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);

}
