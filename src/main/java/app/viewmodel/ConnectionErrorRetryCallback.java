package app.viewmodel;

/**
 * For AccountViewModel: error gets false, then the shared SendConnectionErrorEvent goes to events.
 */
public final class ConnectionErrorRetryCallback extends ib.j_2 implements hb.a_2 {
   public final AccountViewModel viewModel;

   public ConnectionErrorRetryCallback(AccountViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object a() {
      this.viewModel.getError().j(false);
      this.viewModel.events.j(SendConnectionErrorEvent.INSTANCE);
      return xa.l_2.a;
   }
}
