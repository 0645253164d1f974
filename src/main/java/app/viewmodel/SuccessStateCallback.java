package app.viewmodel;

/**
 * For ActionViewModel: the error state gets false, then loading gets true, in that order.
 */
public final class SuccessStateCallback extends ib.j_2 implements hb.a_2 {
   public final ActionViewModel viewModel;

   public SuccessStateCallback(ActionViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object a() {
      this.viewModel.getError().j(false);
      this.viewModel.getLoading().j(true);
      return xa.l_2.a;
   }
}
