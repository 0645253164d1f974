/*
 * Watches the progress of an in-app update started from the home screen. Once the downloaded
 * status arrives, it unregisters the listener kept on the activity and asks the update manager to
 * complete the install; every other status is ignored.
 */
package app.callbacks;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import studio.zaldafen.karotech.activities.MainActivity;

public final class MainInstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public MainInstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        MainActivity mainActivity = this.activity;
        // 11: the update has been downloaded
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // The instance removed is the one MainActivityObserver stored and registered, so the
            // removal matches the registration.
            MainInstallStateListener installStateListener = mainActivity.installStateListener;
            if (installStateListener != null) {
                AppUpdateManager updateManager = mainActivity.updateChecker;
                if (updateManager != null) {
                    updateManager.unregisterListener(installStateListener);
                }
            }
            AppUpdateManager updateManager2 = mainActivity.updateChecker;
            if (updateManager2 != null) {
                // completeUpdate is still reached when no listener was stored, as long as
                // updateChecker is set.
                updateManager2.completeUpdate();
            }
        }
    }
}
