package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler for DashboardViewModel. It passes false to empty, then sends the message through
 * DashboardEmptyMessageEvent. A null message throws first.
 */
public final class ForwardErrorAction extends Lambda<Unit> implements Function1<String, Unit> {
   public final DashboardViewModel viewModel;

   public ForwardErrorAction(DashboardViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public Unit invoke(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      this.viewModel.getEmpty().setValue(false);
      this.viewModel.events.send(new DashboardEmptyMessageEvent(message));
      return Unit.INSTANCE;
   }
}
