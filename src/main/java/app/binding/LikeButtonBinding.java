package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Category;

import com.sackcentury.shinebuttonlib.ShineButton;

/**
 * Base for a like control that shows a Category. The three views are non-null; category may be
 * null, and setCategory accepts null.
 */
public abstract class LikeButtonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ShineButton likeButton;
    @NonNull
    public final TextView nameLabel;

    @Nullable
    public Category category;

    public LikeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, ShineButton likeButton, TextView nameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.likeButton = likeButton;
        this.nameLabel = nameLabel;
    }

    public abstract void setCategory(@Nullable Category category);

}
