package app.viewmodel;

/**
 * For SearchStateViewModel: busy gets false, then the logged-in state gets true.
 */
public final class ShowSuccessCallback extends ib.j_2 implements hb.a_2 {
   public final SearchStateViewModel viewModel;

   public ShowSuccessCallback(SearchStateViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object a() {
      this.viewModel.getBusy().j(false);
      xa.d_2 loggedInState = this.viewModel.loggedInState$delegate;
      ((androidx.lifecycle.s_2)loggedInState.getValue()).j(true);
      return xa.l_2.a;
   }
}
