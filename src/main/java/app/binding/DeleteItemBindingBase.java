/*
 * Abstract base holding the Bio for a delete-item binding; subclasses implement setBio to store it
 * and refresh their views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.Bio;

public abstract class DeleteItemBindingBase extends ViewDataBinding {
    public Bio bio;


    public DeleteItemBindingBase(Object data, View view, int localFieldId, ImageView imageView) {
        super(data, view, localFieldId);
    }


    public abstract void setBio(Bio bio);
}
