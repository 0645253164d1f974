package app.viewmodel;

/**
 * Message handler for AccountViewModel: its registering flag is cleared before the message goes to
 * events.
 */
public final class ForwardErrorToDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AccountViewModel viewModel;

   public ForwardErrorToDialog(AccountViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o) {
      String message = (String) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
      this.viewModel.getRegistering().setValue(false);
      this.viewModel.events.setValue(new RegisterMessageEvent(message));
      return kotlin.Unit.INSTANCE;
   }
}
