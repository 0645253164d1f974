package app.viewmodel;

/**
 * For ActionViewModel: sending gets false, then submitted gets true, in that order.
 */
public final class SuccessStateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final ActionViewModel viewModel;

   public SuccessStateCallback(ActionViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      this.viewModel.getSending().setValue(false);
      this.viewModel.getSubmitted().setValue(true);
      return kotlin.Unit.INSTANCE;
   }
}
