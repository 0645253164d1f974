package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusViewModel;

/**
 * Holds the form views, all final and passed by position. The three EditText parameters accept
 * each other's views without a compile error, so the argument order must match the fields each is
 * assigned to.
 */
public abstract class EditFormBaseBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final FrameLayout formContainer;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText passwordInput;
    public StatusViewModel model;

    public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, FrameLayout formContainer, EditText nameInput, EditText emailInput, EditText passwordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.formContainer = formContainer;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }

    public abstract void setModel(StatusViewModel model);
}
