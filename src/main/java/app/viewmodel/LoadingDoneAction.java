/*
 * On invoke, sets the DashboardViewModel's empty flag to false and then its loading flag to true,
 * and returns Unit to fit a Function0 callback.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingDoneAction extends Lambda<Unit> implements Function0<Unit> {
   public final DashboardViewModel viewModel;

   public LoadingDoneAction(DashboardViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   public final Unit invoke() {
      this.viewModel.getEmpty().setValue(false);
      this.viewModel.getLoading().setValue(true);
      return Unit.INSTANCE;
   }
}
