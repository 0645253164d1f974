package app.viewmodel;

/**
 * Message handler for ResultsViewModel: loading gets false, then the message goes to events as a
 * SendRetryEvent.
 */
public final class ForwardMessageToFeed extends ib.j_2 implements hb.l_2 {
   public final ResultsViewModel viewModel;

   public ForwardMessageToFeed(ResultsViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object n(Object o) {
      String message = (String) o;
      i2.g_2.m(message, "message");
      this.viewModel.getLoading().j(false);
      this.viewModel.events.j(new SendRetryEvent(message));
      return xa.l_2.a;
   }
}
