package app.viewmodel;

/**
 * For ResultsViewModel: loading gets false, then the shared ShowConnectionErrorNotice goes to
 * events.
 */
public final class ConnectionStateCallback extends ib.j_2 implements hb.a_2 {
   public final ResultsViewModel viewModel;

   public ConnectionStateCallback(ResultsViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object a() {
      this.viewModel.getLoading().j(false);
      this.viewModel.events.j(ShowConnectionErrorNotice.INSTANCE);
      return xa.l_2.a;
   }
}
