/*
 * Abstract binding base for one numbered post row. It keeps the info, number and title text views,
 * and holds a NumberedPost and PostActions that start null and are set through the two abstract
 * setters a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.actions.PostActions;
import app.model.NumberedPost;

public abstract class BasePostItemBinding extends ViewDataBinding {

    public NumberedPost postInfo;
    public PostActions actions;
    public final TextView infoView;
    public final TextView numberView;
    public final TextView postTitleView;

    public BasePostItemBinding(Object localFieldObj, View root, int fieldId, TextView infoView, TextView numberView, TextView postTitleView) {
        super(localFieldObj, root, fieldId);
        this.infoView = infoView;
        this.numberView = numberView;
        this.postTitleView = postTitleView;
    }

    public abstract void setActions(PostActions Actions);

    public abstract void setPostInfo(NumberedPost PostInfo);

}
