package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes false to saving, then true to the value behind savedLazy, which is cast because it
 * has no typed getter.
 */
public final class HideLoadingShowDoneAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardViewModel viewModel;
   public HideLoadingShowDoneAction(DashboardViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
   @Override
   public Unit invoke() {
      this.viewModel.getSaving().setValue(false);
      ((MutableLiveData)this.viewModel.savedLazy.getValue()).setValue(true);
      return Unit.INSTANCE;
   }
}
