package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Connection failure handler for DashboardViewModel. It passes false to empty, then sends
 * DashboardEmptyConnectionErrorEvent.
 */
public final class EmptyResultAction extends Lambda<Unit> implements Function0<Unit> {
   public final DashboardViewModel viewModel;

   public EmptyResultAction(DashboardViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   public final Unit invoke() {
      this.viewModel.getEmpty().setValue(false);
      this.viewModel.events.send(DashboardEmptyConnectionErrorEvent.INSTANCE);
      return Unit.INSTANCE;
   }
}
