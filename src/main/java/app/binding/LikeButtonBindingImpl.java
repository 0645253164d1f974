package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextBindingAdapter;
import app.model.Category;

import com.sackcentury.shinebuttonlib.ShineButton;

import studio.zaldafen.karotech.R;

/**
 * Binds a Category to the like control: isFavorite sets the checked state and name goes to
 * countText. Bit 0x1 marks a new like and bit 0x2 marks the first bind.
 */
public class LikeButtonBindingImpl extends LikeButtonBinding  {

    public long dirtyFlags = -1;

    public LikeButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LikeButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
            , (ShineButton) bindings[1]
            , (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.likeButton.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Replaces the -1 start value, so only bit 0x2 is set for the first pass.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLike(Category like) {
        this.like = like;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        // Copy and clear under the lock, so a bit set during the pass survives for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Category like = this.like;
        boolean likeIsFavorite = false;
        java.lang.String likeName = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null like leaves the button unchecked and the count text null.
            if (like != null) {
                // read like.name
                likeName = like.name;
                // read like.isFavorite
                likeIsFavorite = like.isFavorite;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.likeButton.setChecked(likeIsFavorite);
            TextBindingAdapter.setText(this.countText, likeName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
