/*
 * Abstract data-binding base for a comment entry row, holding the back button, comment text field
 * and send container views, which are never null, plus a nullable ActionViewModel. The constructor
 * hands the binding component, root and local field count to ViewDataBinding, and subclasses
 * implement setViewModel to store the model and rebind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ActionViewModel;

public abstract class CommentInputBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText commentText;
    @NonNull
    public final FrameLayout sendContainer;

    @Nullable
    public ActionViewModel viewModel;

    public CommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, EditText commentText, FrameLayout sendContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.commentText = commentText;
        this.sendContainer = sendContainer;
    }

    public abstract void setViewModel(@Nullable ActionViewModel viewModel);

}
