package app.viewmodel;

/**
 * For ActionViewModel: sending gets false, then the shared ShowConnectionErrorAlert goes to events.
 */
public final class ShowConnectionErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final ActionViewModel viewModel;

   public ShowConnectionErrorCallback(ActionViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      this.viewModel.getSending().setValue(false);
      this.viewModel.events.setValue(ShowConnectionErrorAlert.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }
}
