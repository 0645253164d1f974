/*
 * Shows an Ad's image in a single rounded image view. The constructor uses the one mapped view,
 * sets the first-bind bit and requests a rebind, and setAd stores the ad, sets its bit and
 * requests again. executeBindings clears the flags under the lock and, for either bit, passes
 * ad.image to ImageLoader.load with the ad placeholder drawable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.image.ImageLoader;
import app.model.Ad;

import com.makeramen.roundedimageview.RoundedImageView;

import studio.zaldafen.karotech.R;

/**
 * Loads Ad.image into imageView. Bit 0x1 marks a new ad and bit 0x2 marks the first bind.
 */
public class ImageBindingImpl extends ImageBinding  {

    public long dirtyFlags = -1;

    public ImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout maps a single slot, index 0, which is cast to RoundedImageView and given to
        // the base class as imageView.
        super(bindingComponent, root, 0, (RoundedImageView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setAd(Ad ad) {
        this.ad = ad;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        Ad ad = this.ad;
        if ((dirtyFlags & 0x3L) != 0) {

            if (ad != null) {
                // read ad.image
                imageUrl = ad.image;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Called with a null URL when ad is null.
            ImageLoader.load(this.imageView, imageUrl, R.drawable.ad_placeholder);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no LiveData or observable field is registered and a field
        // change never asks for a rebind.
        return false;
    }
}
