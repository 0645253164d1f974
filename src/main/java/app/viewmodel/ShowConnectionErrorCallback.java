package app.viewmodel;

/**
 * For ActionViewModel: error gets false, then the shared ShowConnectionErrorAlert goes to events.
 */
public final class ShowConnectionErrorCallback extends ib.j_2 implements hb.a_2 {
   public final ActionViewModel viewModel;

   public ShowConnectionErrorCallback(ActionViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object a() {
      this.viewModel.getError().j(false);
      this.viewModel.events.j(ShowConnectionErrorAlert.INSTANCE);
      return xa.l_2.a;
   }
}
