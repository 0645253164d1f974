package app.viewmodel;

/**
 * Message handler for CategoryViewModel: syncing gets false, then the message goes to events as a
 * SendTextEvent.
 */
public final class ForwardMessageToGroup extends ib.j_2 implements hb.l_2 {
   public final CategoryViewModel viewModel;

   public ForwardMessageToGroup(CategoryViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object n(Object o) {
      String message = (String) o;
      i2.g_2.m(message, "message");
      this.viewModel.getSyncing().j(false);
      this.viewModel.events.j(new SendTextEvent(message));
      return xa.l_2.a;
   }
}
