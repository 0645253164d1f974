package app.viewmodel;

/**
 * Message handler for AccountViewModel: its error state gets false before the message goes to
 * events.
 */
public final class ForwardErrorToDialog extends ib.j_2 implements hb.l_2 {
   public final AccountViewModel viewModel;

   public ForwardErrorToDialog(AccountViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object n(Object o) {
      String message = (String) o;
      i2.g_2.m(message, "message");
      this.viewModel.getError().j(false);
      this.viewModel.events.j(new SendMessageEvent6(message));
      return xa.l_2.a;
   }
}
