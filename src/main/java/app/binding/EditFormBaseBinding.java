/*
 * Declares the views a form binding exposes: a back button, a check button and three password
 * inputs. It also holds a StatusViewModel reference, which the concrete binding fills through
 * setModel.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusViewModel;

public abstract class EditFormBaseBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final FrameLayout checkButton;
    public final EditText newPasswordInput;
    public final EditText oldPasswordInput;
    public final EditText repeatPasswordInput;
    public StatusViewModel model;

    /**
     * Only stores the views it is given; _localFieldCount tells ViewDataBinding how many
     * observable slots the subclass may register.
     */
    public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, FrameLayout checkButton, EditText newPasswordInput, EditText oldPasswordInput, EditText repeatPasswordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.checkButton = checkButton;
        this.newPasswordInput = newPasswordInput;
        this.oldPasswordInput = oldPasswordInput;
        this.repeatPasswordInput = repeatPasswordInput;
    }

    public abstract void setModel(StatusViewModel model);
}
