package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import app.binding.BaseHomeBinding;
import bottomsheet.CategorySheetDialog;
import bottomsheet.UpdateSheetDialog;
import studio.zaldafen.karotech.activities.MainActivity;

public final class MainActivityObserver implements i7.b_2, Observer {
    public final int index;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int i) {
        this.index = i;
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
                this.activity = mainActivity;
                return;
            default:
                this.activity = mainActivity;
                return;
        }
    }

    @Override
    public final void b(Object obj) {
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                z6.a_2 updateInfo = (z6.a_2) obj;
                // 3: an update started earlier is still in progress
                if (updateInfo.a == 3) {
                    z6.b_2 updateManager = mainActivity.updateChecker;
                    if (updateManager != null) {
                        updateManager.c(updateInfo, mainActivity.updateOptional, mainActivity, 13);
                        return;
                    }
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                z6.a_2 updateInfo2 = (z6.a_2) obj;
                // 2: an update is available
                if (updateInfo2.a == 2 && updateInfo2.a(z6.c_2.c(mainActivity2.updateOptional)) != null) {
                    int updateType = mainActivity2.updateOptional;
                    MainInstallStateListener mainInstallStateListener = new MainInstallStateListener(mainActivity2);
                    mainActivity2.categoryAdapter = mainInstallStateListener;
                    z6.b_2 updateManager2 = mainActivity2.updateChecker;
                    if (updateManager2 != null) {
                        updateManager2.d(mainInstallStateListener);
                    }
                    z6.b_2 updateManager3 = mainActivity2.updateChecker;
                    if (updateManager3 != null) {
                        updateManager3.c(updateInfo2, updateType, mainActivity2, 13);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 1:
                MainActivity mainActivity = this.activity;
                List list = (List) obj;
                if (list != null) {
                    ListAdapter adapter = mainActivity.adapter;
                    adapter.submitList(list);
                }
                return;
            case 2:
                MainActivity mainActivity2 = this.activity;
                List list2 = (List) obj;
                if (list2 != null) {
                    CategorySheetDialog categorySheetDialog = mainActivity2.tagAdapter;
                    if (categorySheetDialog != null) {
                        categorySheetDialog.submitCategories(list2);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity3 = this.activity;
                Boolean show = (Boolean) obj;
                if (show) {
                    new UpdateSheetDialog(mainActivity3, new MainInitAction(mainActivity3)).show();
                    mainActivity3.getViewModel().getShowUpdateDialog().setValue(Boolean.FALSE);
                }
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                Boolean bool = (Boolean) obj;
                if (!bool) {
                    BaseHomeBinding homeBinding = mainActivity4.binding;
                    homeBinding.refreshLayout.setRefreshing(false);
                }
                return;
        }
    }
}
