/*
 * For ResultsViewModel: loading goes back to false, so loadComments accepts a new call, and then
 * the shared ShowConnectionErrorNotice is posted to events.
 */
package app.viewmodel;

public final class ConnectionStateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final ResultsViewModel viewModel;

   public ConnectionStateCallback(ResultsViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      this.viewModel.getLoading().setValue(false);
      this.viewModel.events.setValue(ShowConnectionErrorNotice.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }
}
