package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.actions.PostActions;
import app.model.NumberedPost;

/**
 * Holds three text views together with the current NumberedPost and PostActions. The two bound
 * values are plain fields that start out null.
 */
public abstract class BasePostItemBinding extends ViewDataBinding {

    public NumberedPost postInfo;
    public PostActions posts;
    public final TextView contentView;
    public final TextView titleView;
    public final TextView indexView;

    public BasePostItemBinding(Object localFieldObj, View root, int fieldId, TextView contentView, TextView titleView, TextView indexView) {
        super(localFieldObj, root, fieldId);
        this.contentView = contentView;
        this.titleView = titleView;
        this.indexView = indexView;
    }

    public abstract void setPosts(PostActions Posts);

    public abstract void setPostInfo(NumberedPost PostInfo);

}
