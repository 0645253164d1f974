package app.callbacks;

import com.google.android.play.core.install.InstallState;

import studio.zaldafen.karotech.activities.MainActivity;

public final class MainInstallStateListener implements g7.a_2 {
    public final MainActivity activity;

    public MainInstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        InstallState installState = (InstallState) obj;
        // 11: the update has been downloaded
        if (installState.c() == 11) {
            MainInstallStateListener installStateListener = mainActivity.categoryAdapter;
            if (installStateListener != null) {
                z6.b_2 updateManager = mainActivity.updateChecker;
                if (updateManager != null) {
                    updateManager.b(installStateListener);
                }
            }
            z6.b_2 updateManager2 = mainActivity.updateChecker;
            if (updateManager2 != null) {
                updateManager2.e();
            }
        }
    }
}
