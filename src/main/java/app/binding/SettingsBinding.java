/*
 * Shows a notification settings screen from a NotificationSettingsViewModel. Two switches follow
 * the news and update LiveData, and a saving LiveData swaps checkIcon for a spinner.
 * setToggleModel and the LiveData callbacks in onFieldChange only set bits in pendingFlags and
 * request a rebind. executeBindings snapshots and clears the bits under the lock and refreshes
 * only what changed. Bits 0x1, 0x2 and 0x4 stand for the news, saving and update LiveData, 0x8 for
 * the model and 0x10 for the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.ybq.android.spinkit.SpinKitView;
import com.suke.widget.SwitchButton;

import app.binding.adapters.SwitchBindingAdapter;
import app.eventloop.AppExtensionsKt;
import app.viewmodel.NotificationSettingsViewModel;

import studio.zaldafen.karotech.R;

public class SettingsBinding extends SettingsBindingBase {

    /**
     * Id-mapped views go to slots 6 to 9 of the 10-slot array; slots 0 to 5 are the other views
     * the constructor reads.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.check, 6);
        VIEW_INDEXES.put(R.id.back, 7);
        VIEW_INDEXES.put(R.id.updateNotification, 8);
        VIEW_INDEXES.put(R.id.latestNewsNotif, 9);
    }

    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final SpinKitView updateSpinner;
    public final ImageView checkIcon;
    public long pendingFlags;

    public SettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEW_INDEXES));
    }

    // Takes the views mapped once by the public constructor.
    private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 5 becomes newsSwitch and index 4 updateSwitch; the frame at index 6 is kept as
        // checkButton.
        super(bindingComponent, view, 3, (ImageView) bindings[7], (FrameLayout) bindings[6], (TextView) bindings[9],
                (SwitchButton) bindings[5], (SwitchButton) bindings[4], (TextView) bindings[8]);
        this.pendingFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.checkIcon = (ImageView) bindings[1];
        this.checkIcon.setTag(null);

        this.updateSpinner = (SpinKitView) bindings[2];
        this.updateSpinner.setTag(null);

        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);

        this.newsSwitch.setTag(null);
        this.updateSwitch.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x10 is in every mask tested by executeBindings, so the first pass sets both
            // switches, the saving views and the padding before any model is given.
            this.pendingFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentPendingFlags;
        boolean newsEnabled = false;
        boolean updateEnabled = false;
        int spinnerVisibility = 0;
        int contentVisibility = 0;

        synchronized (this) {
            // Because the copy and the clear happen under the same lock, bits raised during the
            // pass stay in pendingFlags for the next one.
            currentPendingFlags = pendingFlags;
            pendingFlags = 0L;
        }
        NotificationSettingsViewModel model = toggleModel;

        if ((currentPendingFlags & 0x1fL) != 0L) {

            // 0x19 covers the news bit, the model bit and the first pass. With no model, the
            // registration gets null and the switch reads false.
            if ((currentPendingFlags & 0x19L) != 0L) {
                LiveData<Boolean> newsLiveData = null;
                if (model != null) {
                    newsLiveData = model.getNewsNotifEnabled();
                }
                // Observer id 0 must match case 0 in onFieldChange, which turns its changes back
                // into bit 0x1.
                updateLiveDataRegistration(0, newsLiveData);

                Boolean newsLiveBoolean = null;
                if (newsLiveData != null) {
                    newsLiveBoolean = newsLiveData.getValue();
                }

                newsEnabled = safeUnbox(newsLiveBoolean);
            }

            // 0x1a leaves out both switch bits, so a change in saving alone touches only checkIcon
            // and the spinner.
            if ((currentPendingFlags & 0x1aL) != 0L) {
                LiveData<Boolean> savingLiveData = null;
                if (model != null) {
                    savingLiveData = model.getSaving();
                }
                updateLiveDataRegistration(1, savingLiveData);

                Boolean saving = null;
                if (savingLiveData != null) {
                    saving = savingLiveData.getValue();
                }

                boolean isSaving = safeUnbox(saving);

                if ((currentPendingFlags & 0x1aL) != 0L) {
                    if (isSaving) {
                        currentPendingFlags |= 0x40L;
                        currentPendingFlags |= 0x100L;
                    } else {
                        currentPendingFlags |= 0x20L;
                        currentPendingFlags |= 0x80L;
                    }
                }

                // While saving, checkIcon is hidden and the spinner shown: saving=true gives 8 and
                // 0.
                contentVisibility = isSaving ? View.GONE : View.VISIBLE;
                spinnerVisibility = isSaving ? View.VISIBLE : View.GONE;
            }

            // The update switch is handled the same way, through observer id 2 and bit 0x4.
            if ((currentPendingFlags & 0x1cL) != 0L) {
                LiveData<Boolean> updateLiveData = null;
                if (model != null) {
                    updateLiveData = model.getUpdateNotifEnabled();
                }
                updateLiveDataRegistration(2, updateLiveData);

                Boolean updateLiveBoolean = null;
                if (updateLiveData != null) {
                    updateLiveBoolean = updateLiveData.getValue();
                }

                updateEnabled = safeUnbox(updateLiveBoolean);
            }
        }

        if ((currentPendingFlags & 0x10L) != 0L) {
            // The padding is set only on the first pass, since nothing else raises 0x10.
            AppExtensionsKt.applyStatusBarPadding(rootLayout, true);
            AppExtensionsKt.applyNavigationBarPadding(contentLayout, true);
        }

        if ((currentPendingFlags & 0x1aL) != 0L) {
            // contentVisibility is applied to checkIcon; contentLayout's visibility is not touched
            // here.
            this.checkIcon.setVisibility(contentVisibility);
            this.updateSpinner.setVisibility(spinnerVisibility);
        }

        if ((currentPendingFlags & 0x19L) != 0L) {
            // A false value here also covers a null LiveData or a null value, leaving the switch
            // unchecked.
            SwitchBindingAdapter.setChecked(this.newsSwitch, newsEnabled);
        }

        if ((currentPendingFlags & 0x1cL) != 0L) {
            SwitchBindingAdapter.setChecked(this.updateSwitch, updateEnabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object liveData, int fieldId) {
        boolean result = false;

        // Observer ids map to bits as 0 (news) to 0x1, 1 (saving) to 0x2 and 2 (update) to 0x4.
        // Only fieldId 0 counts, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                MutableLiveData newsData = (MutableLiveData) liveData;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x1L;
                    }
                    result = true;
                }
                break;

            case 1:
                MutableLiveData savingData = (MutableLiveData) liveData;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x2L;
                    }
                    result = true;
                }
                break;

            case 2:
                MutableLiveData updateData = (MutableLiveData) liveData;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x4L;
                    }
                    result = true;
                }
                break;
        }

        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPending = false;

        synchronized (this) {
            if (pendingFlags != 0L) {
                hasPending = true;
            }
        }

        return hasPending;
    }

    @Override
    public void setToggleModel(NotificationSettingsViewModel toggleModel) {
        this.toggleModel = toggleModel;
        // Bit 0x8 sits in all three LiveData masks, so a new model re-registers and refreshes both
        // switches and the saving views. Property id 9 is then notified.
        synchronized (this) {
            this.pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
