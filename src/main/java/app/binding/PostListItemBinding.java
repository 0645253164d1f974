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
 * Single-post row. Bit 0x1 marks avatarModel, 0x2 userModel and 0x4 the first pass.
 */
public class PostListItemBinding extends AbstractProfileHeaderBinding implements ClickHandler.ClickCallback {
    public long dirtyFlags = -1;
    public final android.widget.TextView subtitleView;
    public final View.OnClickListener clickListener;

    public PostListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PostListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                 (android.widget.RelativeLayout) bindings[0],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (android.widget.TextView) bindings[2]);
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the only source, and onClick does not check sourceId.
        this.clickListener = new ClickHandler(this, 1);
        // 0x4 is set only here, so the click listener and digit setup run on the first pass only.
        synchronized (this) {
                dirtyFlags = 0x4L;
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
     * 0x2 matches neither mask in executeBindings(), and userModel is read only in onClick.
     */
    @Override
    public void setUserModel(PostActions UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setAvatarModel(Post AvatarModel) {
        this.mAvatarModel = AvatarModel;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Copies and clears the flags under the lock. Setters that run meanwhile leave their bits for
     * the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Post avatarModel = this.mAvatarModel;

        java.lang.String avatarModelDate = null;
        java.lang.String avatarModelTitle = null;
        java.lang.String avatarModelAuthor = null;
        java.lang.String avatarModelImage = null;
        java.lang.String avatarModelCategory = null;
        java.lang.String formatAvatarModelAuthorAvatarModelDateAvatarModelCategory = null;

        // 0x5 is 0x1 | 0x4, so this runs when avatarModel changed or on the first pass. A null
        // avatarModel leaves every string null.
        if ((dirtyFlags & 0x5L) != 0) {




                if (avatarModel != null) {
                    // read avatarModel.date
                    avatarModelDate = avatarModel.date;
                    // read avatarModel.title
                    avatarModelTitle = avatarModel.title;
                    // read avatarModel.author
                    avatarModelAuthor = avatarModel.author;
                    // read avatarModel.image
                    avatarModelImage = avatarModel.image;
                    // read avatarModel.category
                    avatarModelCategory = avatarModel.category;
                }


                // read String.format(@string/post_info_args, avatarModel.author, avatarModel.date, avatarModel.category)
            formatAvatarModelAuthorAvatarModelDateAvatarModelCategory = java.lang.String.format(subtitleView.getResources().getString(R.string.post_info_args), avatarModelAuthor, avatarModelDate, avatarModelCategory);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerLayout.setOnClickListener(clickListener);
                AppExtensionsKt.setPersianDigits(this.subtitleView, true);
        }
            if ((dirtyFlags & 0x5L) != 0) {
                AppExtensionsKt.loadImage(this.avatarImage, avatarModelImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, formatAvatarModelAuthorAvatarModelDateAvatarModelCategory);
                AppExtensionsKt.setHtmlText(nameText, avatarModelTitle);
            }
    }

    /**
     * Opens the post in avatarModel only when both avatarModel and userModel are non-null.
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
        // itemModel.id
        long itemModelId = 0L;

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
    }
}
