package app.viewmodel;

/**
 * For CategoryViewModel: syncing gets false, then the shared ShowConnectionErrorAction2 goes to
 * events.
 */
public final class ConnectionErrorCallback extends ib.j_2 implements hb.a_2 {
   public final CategoryViewModel viewModel;

   public ConnectionErrorCallback(CategoryViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object a() {
      this.viewModel.getSyncing().j(false);
      this.viewModel.events.j(ShowConnectionErrorAction2.INSTANCE);
      return xa.l_2.a;
   }
}
