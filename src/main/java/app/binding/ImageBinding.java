package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Ad;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for a binding that shows an Ad's image. imageView may be null, and setAd accepts null.
 */
public abstract class ImageBinding extends ViewDataBinding {

    @Nullable
    public final RoundedImageView imageView;

    public Ad ad;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setAd(@Nullable Ad ad);

}
