package app.viewmodel;

/**
 * Message handler for ActionViewModel: error gets false, then the message goes to events as a
 * SendAlertEvent.
 */
public final class ForwardMessageToDetail extends ib.j_2 implements hb.l_2 {
   public final ActionViewModel viewModel;

   public ForwardMessageToDetail(ActionViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object n(Object o) {
      String message = (String) o;
      i2.g_2.m(message, "message");
      this.viewModel.getError().j(false);
      this.viewModel.events.j(new SendAlertEvent(message));
      return xa.l_2.a;
   }
}
