package app.viewmodel;

/**
 * Message handler for DashboardViewModel: retrying gets false, then the message goes to events as
 * a SendMessageEvent7.
 */
public final class ForwardMessageToBackup extends ib.j_2 implements hb.l_2 {
   public final DashboardViewModel viewModel;

   public ForwardMessageToBackup(DashboardViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object n(Object o) {
      String message = (String) o;
      i2.g_2.m(message, "message");
      this.viewModel.getRetrying().j(false);
      this.viewModel.events.j(new SendMessageEvent7(message));
      return xa.l_2.a;
   }
}
