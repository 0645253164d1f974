package app.viewmodel;

/**
 * For ActionViewModel: the error state gets false, then loading gets true, in that order.
 */
public final class SuccessStateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final ActionViewModel viewModel;

   public SuccessStateCallback(ActionViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      this.viewModel.getError().setValue(false);
      this.viewModel.getLoading().setValue(true);
      return kotlin.Unit.INSTANCE;
   }
}
