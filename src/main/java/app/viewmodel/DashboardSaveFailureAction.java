/*
 * Takes no argument, unlike DashboardSaveErrorAction, so the error shown comes only from the fixed
 * shared event and not from any message text.
 */
package app.viewmodel;

/**
 * For DashboardViewModel: saving gets false, then the shared ShowConnectionErrorEvent goes to
 * events.
 */
public final class DashboardSaveFailureAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final DashboardViewModel viewModel;

   public DashboardSaveFailureAction(DashboardViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      // Saving goes false first, so it is already cleared when the event is delivered.
      this.viewModel.getSaving().setValue(false);
      this.viewModel.events.setValue(ShowConnectionErrorEvent.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }
}
