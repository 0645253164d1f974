/*
 * Renders a NumberedPost into a numbered list row and opens the post when the row is clicked.
 * Setters store the variable and set a dirty bit under the lock. executeBindings takes and clears
 * the bits, formats the info line from post_info_args and writes the three texts; on its first
 * pass it also installs the digit settings and the click listener. The ClickHandler built in the
 * constructor leads to onClick, which reads the current actions and post info when the click
 * happens.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.PostActions;
import app.binding.adapters.TextBindingAdapter;
import app.callback.ClickHandler;
import app.eventloop.AppExtensionsKt;
import app.model.NumberedPost;
import app.model.Post;
import studio.zaldafen.karotech.R;

/**
 * Binds a NumberedPost to a list row, plus a click that opens the post. Dirty bits: 0x1 post info,
 * 0x2 actions, 0x4 first pass.
 */
public class NumberedPostItemBinding extends BasePostItemBinding implements ClickHandler.ClickCallback {

    /**
     * Starts at -1, is narrowed to 0x4 at the end of the constructor and is reset to 0 by each
     * pass.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout postContainer;
    /**
     * Built once per binding and attached to the row only on the first pass.
     */
    public final View.OnClickListener clickListener;

    public NumberedPostItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, all found by tag, so no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped from the layout.
    private NumberedPostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is infoView, slot 1 numberView, slot 2 postTitleView and slot 0 the row
        // container; these indexes must follow the layout.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.infoView.setTag(null);

        RelativeLayout listItemOne = (RelativeLayout) bindings[0];
        this.postContainer = listItemOne;
        this.postContainer.setTag(null);

        this.numberView.setTag(null);

        this.postTitleView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // onClick does not read its callbackArg, so the 1 given here does not change what a click
        // does.
        this.clickListener = new ClickHandler(this, 1);

        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    /**
     * Nothing happens unless actions, postInfo and its post are all set. Example: a postInfo whose
     * post has id 42 calls actions.openPost(42), which hands 42 to the onOpen function.
     */
    @Override
    public final void onClick(int callbackArg, View view) {
        final PostActions actions = this.actions;
        final NumberedPost postInfo = this.postInfo;
        final boolean actionsNotNull = actions != null;
        final boolean postInfoNotNull = postInfo != null;
        if ((actionsNotNull && postInfoNotNull)) {
            Post post = postInfo.post;
            final boolean postNotNull = post != null;
            if (postNotNull) {
                actions.openPost(post.id);
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }

        // Read once, so the info line, number and title all come from the same postInfo.
        NumberedPost postInfo = this.postInfo;
        String info = null;
        String title = null;
        Post post = null;
        String numberText = null;
        String author = null;
        String date = null;
        String category = null;

        // Runs on a post info change or the first pass. An actions change alone redraws nothing,
        // because the click reads actions at click time.
        long dirtyFlagsFor5Op = flags & 0x5L;
        if (dirtyFlagsFor5Op != 0) {
            if (postInfo != null) {
                post = postInfo.post;
                numberText = postInfo.numberText;
            }
            // A null post, whether postInfo is null or its post is null, leaves author, title,
            // date and category null. numberText is null only when postInfo is null.
            if (post != null) {
                author = post.author;
                title = post.title;
                date = post.date;

                category = post.category;
            }

            // The info line is formatted even when every argument is null.
            Resources resources = infoView.getResources();
            String infoFormat = resources.getString(R.string.post_info_args);
            Object[] args = new Object[]{author, date, category};
            // String.format renders each null argument as the text null, so with no post the info
            // line shows that word in each slot.
            info = String.format(infoFormat, args);
        }

        if (dirtyFlagsFor5Op != 0) {
            // ensurePersianNumbers receives the raw strings; a missing post passes a null title,
            // and a missing postInfo also passes a null number.
            TextBindingAdapter.ensurePersianNumbers(this.infoView, info);
            TextBindingAdapter.ensurePersianNumbers(this.numberView, numberText);
            TextBindingAdapter.ensurePersianNumbers(this.postTitleView, title);
        }
        // One-time setup on the first pass: the digits setting for infoView and numberView, and
        // the row's click listener. postTitleView does not get the digits setting.
        if ((flags & 0x4L) != 0) {
            AppExtensionsKt.setPersianDigits(this.infoView, true);
            this.postContainer.setOnClickListener(this.clickListener);
            AppExtensionsKt.setPersianDigits(this.numberView, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the bits, and again after any setter.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // The constructor registers zero observed fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public void setActions(PostActions Actions) {
        this.actions = Actions;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Reported as property id 3; the view pass that follows draws nothing new for this bit
        // alone.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setPostInfo(NumberedPost PostInfo) {
        this.postInfo = PostInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
