/*
 * Binds a contact screen that has no data variables. The constructor hands the inflated views to
 * the superclass, keeps the header, info layout and title itself, and marks one dirty bit. The
 * single executeBindings pass then applies status-bar and navigation-bar padding and calls
 * setPersianDigits on the title and phone texts. Nothing in this class sets the flag again, so
 * that work runs once per binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.eventloop.AppExtensionsKt;

import studio.zaldafen.karotech.R;

public class ContactBindingImpl extends ContactBinding {

    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout headerLayout;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.dial, 7);
        sViewsWithIds.put(R.id.phoneIcon, 8);
        sViewsWithIds.put(R.id.mail, 9);
        sViewsWithIds.put(R.id.mailIcon, 10);
        sViewsWithIds.put(R.id.mailText, 11);
        sViewsWithIds.put(R.id.openInstagram, 12);
        sViewsWithIds.put(R.id.instaIcon, 13);
        sViewsWithIds.put(R.id.instaId, 14);
        sViewsWithIds.put(R.id.openTwitter, 15);
        sViewsWithIds.put(R.id.twitterIcon, 16);
        sViewsWithIds.put(R.id.twitterId, 17);
    }

    public ContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 18 must cover the highest slot used, 17, or mapBindings would have no
        // place for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                ((ImageView) bindings[6]),
                ((RelativeLayout) bindings[7]),
                ((ImageView) bindings[13]),
                ((TextView) bindings[14]),
                ((RelativeLayout) bindings[9]),
                ((ImageView) bindings[10]),
                ((TextView) bindings[11]),
                ((RelativeLayout) bindings[12]),
                ((RelativeLayout) bindings[15]),
                ((ImageView) bindings[8]),
                ((TextView) bindings[4]),
                ((TextView) bindings[5]),
                ((ImageView) bindings[16]),
                ((TextView) bindings[17]));
        // The outer layout is only untagged; it is not kept in a field.
        LinearLayout contactLayout = (LinearLayout) bindings[0];
        contactLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.phoneText.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AppExtensionsKt.applyStatusBarPadding(this.headerLayout, true);
            AppExtensionsKt.applyNavigationBarPadding(this.infoLayout, true);
            AppExtensionsKt.setPersianDigits(this.titleText, true);
            AppExtensionsKt.setPersianDigits(this.phoneText, true);
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 there are no observed fields, so no field change can require a
        // rebind.
        return false;
    }


}
