package app.viewmodel;

import app.events.EventSender;

/**
 * Carries one message string for sendMessage; ForwardMessageToFeed wraps ResultsViewModel messages
 * in it.
 */
public final class SendRetryEvent extends ib.j_2 implements hb.l_2 {
   public final String message;

   public SendRetryEvent(String message) {
      super(1);
      this.message = message;
   }

   @Override
   public Object n(Object o) {
      EventSender $this$sendEvent = (EventSender) o;
      i2.g_2.m($this$sendEvent, "$this$sendEvent");
      $this$sendEvent.sendMessage(this.message);
      return xa.l_2.a;
   }
}
