package app.viewmodel;

/**
 * For DashboardViewModel: retrying gets false, then the shared ShowConnectionErrorEvent goes to
 * events.
 */
public final class ConnectionErrorCallbackFromDetail extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final DashboardViewModel viewModel;

   public ConnectionErrorCallbackFromDetail(DashboardViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      this.viewModel.getRetrying().setValue(false);
      this.viewModel.events.setValue(ShowConnectionErrorEvent.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }
}
