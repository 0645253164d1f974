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
 * Binds two Post values into one row. The header shows the value held in avatarModel and the
 * footer the one held in coverModel. Bit 0x1 marks coverModel, 0x2 avatarModel, 0x4 userModel and
 * 0x8 the first full pass.
 */
public class PostItemBinding extends AbstractAvatarBinding implements ClickHandler.ClickCallback {
    /**
     * The initializer sets every bit, and the constructor then narrows the pending work to 0x8,
     * the first-pass bit.
     */
    public long dirtyFlags = -1;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView authorView;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView dateView;
    public final android.widget.TextView infoView;
    public final View.OnClickListener headerClickListener;
    public final View.OnClickListener footerClickListener;

    public PostItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8, one for each view cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.makeramen.roundedimageview.RoundedImageView) bindings[2],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[6]);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.authorView = (android.widget.TextView) bindings[4];
        this.authorView.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[7];
        this.dateView.setTag(null);
        this.infoView = (android.widget.TextView) bindings[8];
        this.infoView.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 come back as sourceId in onClick and must match its switch cases.
        this.headerClickListener = new ClickHandler(this, 1);
        this.footerClickListener = new ClickHandler(this, 2);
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
     * userModel has no view output. Its 0x4 bit matches neither the 0x9 nor the 0xa mask, and the
     * value is read only when a click arrives.
     */
    @Override
    public void setUserModel(PostActions UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setCoverModel(Post CoverModel) {
        this.mCoverModel = CoverModel;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public void setAvatarModel(Post AvatarModel) {
        this.mAvatarModel = AvatarModel;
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
        Post coverModel = this.mCoverModel;
        Post avatarModel = this.mAvatarModel;

        boolean coverModelNull = false;
        java.lang.String coverModelDate = null;
        java.lang.String coverModelImage = null;
        java.lang.String coverModelAuthor = null;
        java.lang.String coverModelCategory = null;
        int coverModelNullViewGONEViewVISIBLE = 0;
        java.lang.String formatCoverModelAuthorCoverModelDateCoverModelCategory = null;
        java.lang.String coverModelTitle = null;
        java.lang.String avatarModelImage = null;
        java.lang.String avatarModelTitle = null;
        java.lang.String avatarModelDate = null;
        java.lang.String avatarModelAuthor = null;
        java.lang.String avatarModelCategory = null;
        java.lang.String formatAvatarModelAuthorAvatarModelDateAvatarModelCategory = null;

        // 0x9 is 0x1 | 0x8, so the footer part runs when coverModel changed or on the first pass.
        // Example: flags 0x1 give 0x1 & 0x9 = 1 and 0x1 & 0xa = 0, so only the footer is rebound.
        if ((dirtyFlags & 0x9L) != 0) {



                // With coverModel null, every string stays null, the format call gets null
                // arguments, and the footer is hidden with GONE.
                coverModelNull = (coverModel) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(coverModelNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (coverModel != null) {
                    // read coverModel.date
                    coverModelDate = coverModel.date;
                    // read coverModel.image
                    coverModelImage = coverModel.image;
                    // read coverModel.author
                    coverModelAuthor = coverModel.author;
                    // read coverModel.category
                    coverModelCategory = coverModel.category;
                    // read coverModel.title
                    coverModelTitle = coverModel.title;
                }


                // read coverModelNull ? View.GONE : View.VISIBLE
                coverModelNullViewGONEViewVISIBLE = ((coverModelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read String.format(@string/post_info_args, coverModel.author, coverModel.date, coverModel.category)
            formatCoverModelAuthorCoverModelDateCoverModelCategory = java.lang.String.format(infoView.getResources().getString(R.string.post_info_args), coverModelAuthor, coverModelDate, coverModelCategory);
        }
        // 0xa is 0x2 | 0x8, so this runs when avatarModel changed or on the first pass. A null
        // avatarModel leaves the image, title and format arguments null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (avatarModel != null) {
                    // read avatarModel.image
                    avatarModelImage = avatarModel.image;
                    // read avatarModel.title
                    avatarModelTitle = avatarModel.title;
                    // read avatarModel.author
                    avatarModelAuthor = avatarModel.author;
                    // read avatarModel.category
                    avatarModelCategory = avatarModel.category;
                    // read avatarModel.date
                    avatarModelDate = avatarModel.date;
                }


                // read String.format(@string/post_info_args, avatarModel.author, avatarModel.date, avatarModel.category)
            formatAvatarModelAuthorAvatarModelDateAvatarModelCategory = java.lang.String.format(authorView.getResources().getString(R.string.post_info_args), avatarModelAuthor, avatarModelDate, avatarModelCategory);
        }
            if ((dirtyFlags & 0xaL) != 0) {
                AppExtensionsKt.loadImage(this.avatarImage, avatarModelImage);
                AppExtensionsKt.setHtmlText(titleView, avatarModelTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, formatAvatarModelAuthorAvatarModelDateAvatarModelCategory);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                AppExtensionsKt.loadImage(this.coverImage, coverModelImage);
                AppExtensionsKt.setHtmlText(dateView, coverModelTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, formatCoverModelAuthorCoverModelDateCoverModelCategory);

                this.footerLayout.setVisibility(coverModelNullViewGONEViewVISIBLE);
            }
        // Listeners and digit settings depend on no model, so they are applied on the first pass
        // only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerLayout.setOnClickListener(headerClickListener);
                AppExtensionsKt.setPersianDigits(this.authorView, true);
            this.footerLayout.setOnClickListener(footerClickListener);
                AppExtensionsKt.setPersianDigits(this.infoView, true);
        }
    }

    /**
     * Source 1 (the header) opens the post in avatarModel, and source 2 (the footer) opens the one
     * in coverModel. Nothing happens when that post or userModel is null, and any other id is
     * ignored.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final PostActions userModel = this.mUserModel;
        final Post itemModel = this.mAvatarModel;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // userModel != null
        boolean userModelJavaLangObjectNull = false;
        // itemModel != null & userModel != null
        boolean itemModelJavaLangObjectNullUserModelOpenPostItemModelId = false;
        // itemModel != null
        boolean itemModelJavaLangObjectNull2 = false;
        // itemModel.id
        long itemModelId = 0L;
        // itemModel
        Post itemModel2 = null;




        switch(sourceId) {
            case 2: {
                // itemModel
                itemModel2 = this.mCoverModel;
                // userModel != null
                userModelJavaLangObjectNull = (userModel) != (null);
                // itemModel != null
                itemModelJavaLangObjectNull2 = (itemModel2) != (null);
                // itemModel != null & userModel != null
                itemModelJavaLangObjectNullUserModelOpenPostItemModelId = (itemModelJavaLangObjectNull2) && (userModelJavaLangObjectNull);
                if (itemModelJavaLangObjectNullUserModelOpenPostItemModelId) {


                        // read itemModel.id
                        itemModelId = itemModel2.id;

                        userModel .openPost(itemModelId);
                }
                break;
            }
            case 1: {
                // userModel != null
                userModelJavaLangObjectNull = (userModel) != (null);
                // itemModel != null
                itemModelJavaLangObjectNull = (itemModel) != (null);
                // itemModel != null & userModel != null
                itemModelJavaLangObjectNullUserModelOpenPostItemModelId = (itemModelJavaLangObjectNull) && (userModelJavaLangObjectNull);
                if (itemModelJavaLangObjectNullUserModelOpenPostItemModelId) {


                        // read itemModel.id
                        itemModelId = itemModel.id;

                        userModel .openPost(itemModelId);
                }
                break;
            }
        }
    }
}
