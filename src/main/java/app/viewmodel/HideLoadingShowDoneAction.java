package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes false to retrying, then true to the value behind refreshLazy, which is cast because it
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
      this.viewModel.getRetrying().setValue(false);
      ((MutableLiveData)this.viewModel.refreshLazy.getValue()).setValue(true);
      return Unit.INSTANCE;
   }
}
