package app.viewmodel;

import app.events.EventSender;

/**
 * Carries one message string for sendMessage; ForwardMessageToBackup wraps DashboardViewModel
 * messages in it.
 */
public final class SendMessageEvent7 extends ib.j_2 implements hb.l_2 {
   public final String message;

   public SendMessageEvent7(String message) {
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
