package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.PostActions;
import app.callback.ClickHandler;
import app.eventloop.AppExtensionsKt;
import app.model.Post;

import studio.zaldafen.karotech.R;

/**
 * Binds two Post values into one row. The first half shows the value held in firstPost and the
 * second half the one held in secondPost. Bit 0x1 marks secondPost, 0x2 firstPost, 0x4 actions and
 * 0x8 the first full pass.
 */
public class PostItemBinding extends AbstractDoublePostBinding implements ClickHandler.ClickCallback {
    /**
     * The initializer sets every bit, and the constructor then narrows the pending work to 0x8,
     * the first-pass bit.
     */
    public long dirtyFlags = -1;
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.TextView firstTitleView;
    public final android.widget.TextView firstInfoView;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.TextView secondTitleView;
    public final android.widget.TextView secondInfoView;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public PostItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8, one for each view cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.makeramen.roundedimageview.RoundedImageView) bindings[2],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[6]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.firstLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.firstTitleView = (android.widget.TextView) bindings[3];
        this.firstTitleView.setTag(null);
        this.firstInfoView = (android.widget.TextView) bindings[4];
        this.firstInfoView.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[5];
        this.secondLayout.setTag(null);
        this.secondTitleView = (android.widget.TextView) bindings[7];
        this.secondTitleView.setTag(null);
        this.secondInfoView = (android.widget.TextView) bindings[8];
        this.secondInfoView.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 come back as sourceId in onClick and must match its switch cases.
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        // 0x8 is set only here, so the listener and digit setup in executeBindings() runs on the
        // first pass only.
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    /**
     * actions has no view output. Its 0x4 bit matches neither the 0x9 nor the 0xa mask, and the
     * value is read only when a click arrives.
     */
    @Override
    public void setActions(PostActions Actions) {
        this.mActions = Actions;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setSecondPost(Post SecondPost) {
        this.mSecondPost = SecondPost;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public void setFirstPost(Post FirstPost) {
        this.mFirstPost = FirstPost;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, then works on the copy. A setter that runs
     * meanwhile marks a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Post secondPost = this.mSecondPost;
        Post firstPost = this.mFirstPost;

        boolean secondPostNull = false;
        java.lang.String secondPostDate = null;
        java.lang.String secondPostImage = null;
        java.lang.String secondPostAuthor = null;
        java.lang.String secondPostCategory = null;
        int secondPostNullViewGONEViewVISIBLE = 0;
        java.lang.String formatSecondPostAuthorSecondPostDateSecondPostCategory = null;
        java.lang.String secondPostTitle = null;
        java.lang.String firstPostImage = null;
        java.lang.String firstPostTitle = null;
        java.lang.String firstPostDate = null;
        java.lang.String firstPostAuthor = null;
        java.lang.String firstPostCategory = null;
        java.lang.String formatFirstPostAuthorFirstPostDateFirstPostCategory = null;

        // 0x9 is 0x1 | 0x8, so the second half runs when secondPost changed or on the first pass.
        // Example: flags 0x1 give 0x1 & 0x9 = 1 and 0x1 & 0xa = 0, so only the second half is
        // rebound.
        if ((dirtyFlags & 0x9L) != 0) {



                // With secondPost null, every string stays null, the format call gets null
                // arguments, and the second half is hidden with GONE.
                secondPostNull = (secondPost) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(secondPostNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (secondPost != null) {
                    // read secondPost.date
                    secondPostDate = secondPost.date;
                    // read secondPost.image
                    secondPostImage = secondPost.image;
                    // read secondPost.author
                    secondPostAuthor = secondPost.author;
                    // read secondPost.category
                    secondPostCategory = secondPost.category;
                    // read secondPost.title
                    secondPostTitle = secondPost.title;
                }


                // read secondPostNull ? View.GONE : View.VISIBLE
                secondPostNullViewGONEViewVISIBLE = ((secondPostNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read String.format(@string/post_info_args, secondPost.author, secondPost.date, secondPost.category)
            formatSecondPostAuthorSecondPostDateSecondPostCategory = java.lang.String.format(secondInfoView.getResources().getString(R.string.post_info_args), secondPostAuthor, secondPostDate, secondPostCategory);
        }
        // 0xa is 0x2 | 0x8, so this runs when firstPost changed or on the first pass. A null
        // firstPost leaves the image, title and format arguments null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (firstPost != null) {
                    // read firstPost.image
                    firstPostImage = firstPost.image;
                    // read firstPost.title
                    firstPostTitle = firstPost.title;
                    // read firstPost.author
                    firstPostAuthor = firstPost.author;
                    // read firstPost.category
                    firstPostCategory = firstPost.category;
                    // read firstPost.date
                    firstPostDate = firstPost.date;
                }


                // read String.format(@string/post_info_args, firstPost.author, firstPost.date, firstPost.category)
            formatFirstPostAuthorFirstPostDateFirstPostCategory = java.lang.String.format(firstInfoView.getResources().getString(R.string.post_info_args), firstPostAuthor, firstPostDate, firstPostCategory);
        }
            if ((dirtyFlags & 0xaL) != 0) {
                AppExtensionsKt.loadImage(this.firstImage, firstPostImage);
                AppExtensionsKt.setHtmlText(firstTitleView, firstPostTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInfoView, formatFirstPostAuthorFirstPostDateFirstPostCategory);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                AppExtensionsKt.loadImage(this.secondImage, secondPostImage);
                AppExtensionsKt.setHtmlText(secondTitleView, secondPostTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInfoView, formatSecondPostAuthorSecondPostDateSecondPostCategory);

                this.secondLayout.setVisibility(secondPostNullViewGONEViewVISIBLE);
            }
        // Listeners and digit settings depend on no model, so they are applied on the first pass
        // only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstLayout.setOnClickListener(firstClickListener);
                AppExtensionsKt.setPersianDigits(this.firstInfoView, true);
            this.secondLayout.setOnClickListener(secondClickListener);
                AppExtensionsKt.setPersianDigits(this.secondInfoView, true);
        }
    }

    /**
     * Source 1 (the first half) opens the post in firstPost, and source 2 (the second half) opens
     * the one in secondPost. Nothing happens when that post or actions is null, and any other id is
     * ignored.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final PostActions actions = this.mActions;
        final Post itemModel = this.mFirstPost;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // actions != null
        boolean actionsJavaLangObjectNull = false;
        // itemModel != null & actions != null
        boolean itemModelJavaLangObjectNullActionsOpenPostItemModelId = false;
        // itemModel != null
        boolean itemModelJavaLangObjectNull2 = false;
        // itemModel.id
        long itemModelId = 0L;
        // itemModel
        Post itemModel2 = null;




        switch(sourceId) {
            case 2: {
                // itemModel
                itemModel2 = this.mSecondPost;
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                // itemModel != null
                itemModelJavaLangObjectNull2 = (itemModel2) != (null);
                // itemModel != null & actions != null
                itemModelJavaLangObjectNullActionsOpenPostItemModelId = (itemModelJavaLangObjectNull2) && (actionsJavaLangObjectNull);
                if (itemModelJavaLangObjectNullActionsOpenPostItemModelId) {


                        // read itemModel.id
                        itemModelId = itemModel2.id;

                        actions .openPost(itemModelId);
                }
                break;
            }
            case 1: {
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                // itemModel != null
                itemModelJavaLangObjectNull = (itemModel) != (null);
                // itemModel != null & actions != null
                itemModelJavaLangObjectNullActionsOpenPostItemModelId = (itemModelJavaLangObjectNull) && (actionsJavaLangObjectNull);
                if (itemModelJavaLangObjectNullActionsOpenPostItemModelId) {


                        // read itemModel.id
                        itemModelId = itemModel.id;

                        actions .openPost(itemModelId);
                }
                break;
            }
        }
    }
}
