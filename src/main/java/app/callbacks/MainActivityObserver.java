/*
 * Serves the home screen both as a Play in-app update success listener and as a LiveData observer,
 * with the index fixed at construction choosing the branch. For update checks, index 0 acts only
 * on an update already in progress, and any other index starts a new flow when one is available
 * and its type is allowed; both use the activity's updateChecker and updateType with request code
 * 13. For LiveData, index 1 feeds the home list, 2 the category sheet, 3 shows the update sheet,
 * and any other index stops the refresh spinner.
 */
package app.callbacks;

import android.content.IntentSender;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.List;

import app.binding.BaseHomeBinding;
import bottomsheet.CategorySheetDialog;
import bottomsheet.UpdateSheetDialog;
import studio.zaldafen.karotech.activities.MainActivity;

public final class MainActivityObserver implements OnSuccessListener, Observer {
    public final int index;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int index) {
        this.index = index;
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
                this.activity = activity;
                return;
            default:
                this.activity = activity;
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        // The same object may serve both callbacks, so index 0 here is the resume check, while in
        // onChanged index 0 falls to the default refresh branch.
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                AppUpdateInfo updateInfo = (AppUpdateInfo) value;
                // 3: an update started earlier is still in progress
                if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    AppUpdateManager updateManager = mainActivity.updateChecker;
                    // With no updateChecker on the activity, the update is skipped without notice.
                    if (updateManager != null) {
                        try {
                            // 13 is the request code under which the update flow's result comes
                            // back to the activity.
                            updateManager.startUpdateFlowForResult(updateInfo, mainActivity.updateType, mainActivity, 13);
                        } catch (IntentSender.SendIntentException e) {
                            // The update screen could not be opened: the app goes on without it.
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                AppUpdateInfo updateInfo2 = (AppUpdateInfo) value;
                // 2: an update is available
                if (updateInfo2.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo2.isUpdateTypeAllowed(mainActivity2.updateType)) {
                    int updateType = mainActivity2.updateType;
                    // The listener is stored on the activity before it is registered, so
                    // MainInstallStateListener can later find and unregister this same instance
                    // once the download ends.
                    MainInstallStateListener mainInstallStateListener = new MainInstallStateListener(mainActivity2);
                    mainActivity2.installStateListener = mainInstallStateListener;
                    AppUpdateManager updateManager2 = mainActivity2.updateChecker;
                    if (updateManager2 != null) {
                        updateManager2.registerListener(mainInstallStateListener);
                    }
                    AppUpdateManager updateManager3 = mainActivity2.updateChecker;
                    if (updateManager3 != null) {
                        try {
                            // The listener is registered before the flow starts, so state updates
                            // from the flow find it already in place.
                            updateManager3.startUpdateFlowForResult(updateInfo2, updateType, mainActivity2, 13);
                        } catch (IntentSender.SendIntentException e) {
                            // The update screen could not be opened: the app goes on without it.
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.index) {
            case 1:
                MainActivity mainActivity = this.activity;
                List list = (List) value;
                if (list != null) {
                    ListAdapter adapter = mainActivity.adapter;
                    // The list object is passed directly; ListAdapter skips a resubmission of the
                    // very same instance.
                    adapter.submitList(list);
                }
                return;
            case 2:
                MainActivity mainActivity2 = this.activity;
                List list2 = (List) value;
                if (list2 != null) {
                    CategorySheetDialog categorySheetDialog = mainActivity2.categorySheet;
                    if (categorySheetDialog != null) {
                        // Categories arriving before any sheet exists are dropped.
                        categorySheetDialog.submitCategories(list2);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity3 = this.activity;
                Boolean show = (Boolean) value;
                if (show) {
                    new UpdateSheetDialog(mainActivity3, new MainInitAction(mainActivity3)).show();
                    // setValue must run on the main thread, which holds here because LiveData
                    // calls onChanged on the main thread.
                    mainActivity3.getViewModel().getSyncing().setValue(Boolean.FALSE);
                }
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                Boolean refreshing = (Boolean) value;
                // Only false acts: the spinner stops when refreshing ends, and true leaves the
                // layout untouched.
                if (!refreshing) {
                    BaseHomeBinding homeBinding = mainActivity4.binding;
                    homeBinding.refreshLayout.setRefreshing(false);
                }
                return;
        }
    }
}
