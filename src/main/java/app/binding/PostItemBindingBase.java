/*
 * Abstract base holding the Post shown by an item binding; subclasses implement setPostModel to
 * store it and rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.Post;

public abstract class PostItemBindingBase extends ViewDataBinding {

    public Post postModel;

    public PostItemBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setPostModel(Post post);

}
