package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ForgetPasswordViewModel;

/**
 * Base for a layout with a poster image inside a frame and a title input, bound to a
 * ForgetPasswordViewModel.
 */
public abstract class ImageFieldBinding extends ViewDataBinding {

    public ForgetPasswordViewModel mediaViewModel;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final FrameLayout posterFrame;
    /** The user name or e-mail field: the same view as titleInput. */
    @NonNull
    public final EditText loginData;

    public ImageFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView posterImage, EditText titleInput, FrameLayout posterFrame,
                             TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
        this.titleInput = titleInput;
        this.loginData = titleInput;
        this.posterFrame = posterFrame;
    }

    /**
     * Subclasses store the view model here and schedule a rebind.
     */
    public abstract void setMediaViewModel(@Nullable ForgetPasswordViewModel mediaViewModel);
}
