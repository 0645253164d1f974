/*
 * Shows a Category's name and favorite flag on a ShineButton-based like control. The public
 * constructor maps three views from the root, and the private one hands them to the base class,
 * clears their tags and sets the first-bind bit. setCategory replaces the category and requests a
 * rebind. executeBindings clears the flags and, when either bit is set, writes the checked state
 * and the label text.
 */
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
 * nameLabel. Bit 0x1 marks a new category and bit 0x2 marks the first bind.
 */
public class LikeButtonBindingImpl extends LikeButtonBinding  {

    public long dirtyFlags = -1;

    public LikeButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the container, 1 the like button and 2 the name label, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LikeButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
            , (ShineButton) bindings[1]
            , (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.likeButton.setTag(null);
        this.nameLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setCategory(Category category) {
        this.category = category;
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
        synchronized (this) {
            // Flags are copied and zeroed together under the lock, so a setCategory that runs
            // during this pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Category category = this.category;
        boolean categoryIsFavorite = false;
        java.lang.String categoryName = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null category leaves the button unchecked and the name label null.
            if (category != null) {
                // read category.name
                categoryName = category.name;
                // read category.isFavorite
                categoryIsFavorite = category.isFavorite;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The checked state comes straight from isFavorite on each category change, so a
            // rebind overwrites any state the button held before.
            this.likeButton.setChecked(categoryIsFavorite);
            TextBindingAdapter.setText(this.nameLabel, categoryName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes to the category's own fields are not shown until
        // setCategory is called again.
        return false;
    }
}
