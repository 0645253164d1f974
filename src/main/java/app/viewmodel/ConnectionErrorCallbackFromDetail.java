package app.viewmodel;

/**
 * For DashboardViewModel: retrying gets false, then the shared ShowConnectionErrorEvent goes to
 * events.
 */
public final class ConnectionErrorCallbackFromDetail extends ib.j_2 implements hb.a_2 {
   public final DashboardViewModel viewModel;

   public ConnectionErrorCallbackFromDetail(DashboardViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object a() {
      this.viewModel.getRetrying().j(false);
      this.viewModel.events.j(ShowConnectionErrorEvent.INSTANCE);
      return xa.l_2.a;
   }
}
