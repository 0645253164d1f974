/*
 * Abstract base of the view-all row binding. It holds the row's RelativeLayout and title TextView,
 * plus the two bound values, viewType and viewAll. Subclasses set those values through setViewType
 * and setViewAll. The chevron ImageView is passed to the constructor as well.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ViewAll;

/**
 * Base for a view-all row. viewType is a boxed Integer and, like viewAll, may be null. Only root
 * and titleText are kept as fields.
 */
public abstract class ViewAllBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView titleText;

    @Nullable
    public Integer viewType;
    @Nullable
    public ViewAll viewAll;

    public ViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout root, ImageView chevronView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
    }

    public abstract void setViewType(@Nullable Integer viewType);

    public abstract void setViewAll(@Nullable ViewAll viewAll);

}
