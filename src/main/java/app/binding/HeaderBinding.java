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
 * Base for a header. badgeCount is a boxed Integer and, like profile, may be null. Only root and
 * nameText are kept as fields.
 */
public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView nameText;

    @Nullable
    public Integer badgeCount;
    @Nullable
    public ViewAll profile;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout root, ImageView badgeView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.nameText = nameText;
    }

    public abstract void setBadgeCount(@Nullable Integer badgeCount);

    public abstract void setProfile(@Nullable ViewAll profile);

}
