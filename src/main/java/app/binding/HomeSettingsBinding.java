/*
 * Binds a settings screen of six SwitchButton toggles to boolean entries read from SessionStore,
 * each read with false as its default, and pads the layout for the status and navigation bars. It
 * has no variables and registers no observed fields. Its one dirty bit, 0x1, is set in this class
 * only by the constructor, so the switches show the stored values as read on the first
 * executeBindings pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import me.grantland.widget.AutofitTextView;

import app.eventloop.AppExtensionsKt;
import app.prefs.SessionStore;
import app.binding.adapters.SwitchBindingAdapter;

import studio.zaldafen.karotech.R;

public class HomeSettingsBinding extends SwitchSettingsBinding  {

    /**
     * Eight id-only views (the title, the back button and six labels) take slots 8 to 15. They
     * come after the root at slot 0, the inner layout at slot 1 and the six switches at slots 2 to
     * 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.weekTrends, 10);
        sViewsWithIds.put(R.id.majorReports, 11);
        sViewsWithIds.put(R.id.newReports, 12);
        sViewsWithIds.put(R.id.mostTrendReports, 13);
        sViewsWithIds.put(R.id.latestTutorials, 14);
        sViewsWithIds.put(R.id.headAuthorChoice, 15);
    }
    /**
     * The root layout at slot 0, which gets the status-bar padding. mboundView1 below is the inner
     * layout at slot 1 and gets the navigation-bar padding.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public HomeSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: eight tagged views plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private HomeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow SwitchSettingsBinding's parameter order, not slot order. For
        // example, slot 7 is the third argument and becomes authorChoiceSwitch, and slot 2 is the
        // thirteenth and becomes weekTrendsSwitch. Reordering these lines would attach a switch to
        // the wrong preference.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (TextView) bindings[15]
            , (SwitchButton) bindings[7]
            , (SwitchButton) bindings[6]
            , (TextView) bindings[14]
            , (SwitchButton) bindings[3]
            , (TextView) bindings[11]
            , (SwitchButton) bindings[5]
            , (AutofitTextView) bindings[13]
            , (SwitchButton) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (SwitchButton) bindings[2]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.authorChoiceSwitch.setTag(null);
        this.latestTutorialsSwitch.setTag(null);
        this.majorReportsSwitch.setTag(null);
        this.mostTrendReportsSwitch.setTag(null);
        this.newReportsSwitch.setTag(null);
        this.weekTrendsSwitch.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Narrows the all-ones field initializer to the one bit that executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Zero local fields were passed to the base constructor, so no observer is registered to call
     * this; it reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set during the pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If bit 0x1 is clear every local stays false, but the write block below is gated on the
        // same bit, so false is never pushed to a switch.
        boolean preferenceGetSHOWAUTHORCHOICEFalse = false;
        boolean preferenceGetSHOWLATESTTUTORIALSFalse = false;
        boolean preferenceGetSHOWMOSTTRENDREPORTSFalse = false;
        boolean preferenceGetSHOWNEWREPORTSFalse = false;
        boolean preferenceGetSHOWMAJORREPORTSFalse = false;
        boolean preferenceGetSHOWWEEKTRENDSFalse = false;

        // All six reads happen before any switch is changed.
        if ((dirtyFlags & 0x1L) != 0) {
            // read SessionStore.SHOW_AUTHOR_CHOICE
            preferenceGetSHOWAUTHORCHOICEFalse = SessionStore.INSTANCE.getBoolean("SHOW_AUTHOR_CHOICE", false);
            // read SessionStore.SHOW_LATEST_TUTORIALS
            preferenceGetSHOWLATESTTUTORIALSFalse = SessionStore.INSTANCE.getBoolean("SHOW_LATEST_TUTORIALS", false);
            // read SessionStore.SHOW_MOST_TREND_REPORTS
            preferenceGetSHOWMOSTTRENDREPORTSFalse = SessionStore.INSTANCE.getBoolean("SHOW_MOST_TREND_REPORTS", false);
            // read SessionStore.SHOW_NEW_REPORTS
            preferenceGetSHOWNEWREPORTSFalse = SessionStore.INSTANCE.getBoolean("SHOW_NEW_REPORTS", false);
            // read SessionStore.SHOW_MAJOR_REPORTS
            preferenceGetSHOWMAJORREPORTSFalse = SessionStore.INSTANCE.getBoolean("SHOW_MAJOR_REPORTS", false);
            // read SessionStore.SHOW_WEEK_TRENDS
            preferenceGetSHOWWEEKTRENDSFalse = SessionStore.INSTANCE.getBoolean("SHOW_WEEK_TRENDS", false);
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Pairing: authorChoiceSwitch shows SHOW_AUTHOR_CHOICE, latestTutorialsSwitch
            // SHOW_LATEST_TUTORIALS, majorReportsSwitch SHOW_MAJOR_REPORTS, mostTrendReportsSwitch
            // SHOW_MOST_TREND_REPORTS, newReportsSwitch SHOW_NEW_REPORTS, weekTrendsSwitch
            // SHOW_WEEK_TRENDS.
            SwitchBindingAdapter.setChecked(this.authorChoiceSwitch, preferenceGetSHOWAUTHORCHOICEFalse);
            SwitchBindingAdapter.setChecked(this.latestTutorialsSwitch, preferenceGetSHOWLATESTTUTORIALSFalse);
            SwitchBindingAdapter.setChecked(this.majorReportsSwitch, preferenceGetSHOWMAJORREPORTSFalse);
            // The insets padding uses the same bit, so it is applied in the same pass as the first
            // switch states.
            AppExtensionsKt.applyStatusBarPadding(this.mboundView0, true);
            AppExtensionsKt.applyNavigationBarPadding(this.mboundView1, true);
            SwitchBindingAdapter.setChecked(this.mostTrendReportsSwitch, preferenceGetSHOWMOSTTRENDREPORTSFalse);
            SwitchBindingAdapter.setChecked(this.newReportsSwitch, preferenceGetSHOWNEWREPORTSFalse);
            SwitchBindingAdapter.setChecked(this.weekTrendsSwitch, preferenceGetSHOWWEEKTRENDSFalse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
