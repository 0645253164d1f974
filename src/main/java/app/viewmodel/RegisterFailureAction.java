/*
 * The flag is cleared before the event is sent, so registering already reads false when the
 * connection error reaches the screen.
 */
package app.viewmodel;

/**
 * For AccountViewModel: registering is cleared, then the SendConnectionErrorEvent goes to events.
 */
public final class RegisterFailureAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final AccountViewModel viewModel;

   public RegisterFailureAction(AccountViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      // Only registering is cleared here; loading is left as it was.
      this.viewModel.getRegistering().setValue(false);
      this.viewModel.events.setValue(SendConnectionErrorEvent.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }
}
