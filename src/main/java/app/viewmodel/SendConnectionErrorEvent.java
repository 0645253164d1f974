package app.viewmodel;

import app.R;
import app.events.EventSender;

/**
 * Holds no state, so one shared INSTANCE is reused. It sends the connection error title and
 * subtitle strings; ConnectionErrorRetryCallback uses it.
 */
public final class SendConnectionErrorEvent extends ib.j_2 implements hb.l_2 {
   public static final SendConnectionErrorEvent INSTANCE = new SendConnectionErrorEvent();

   public SendConnectionErrorEvent() {
      super(1);
   }

   @Override
   public Object n(Object o) {
      EventSender $this$sendEvent = (EventSender) o;
      i2.g_2.m($this$sendEvent, "$this$sendEvent");
      $this$sendEvent.sendError(R.string.connection_error_title, R.string.connection_error_sub);
      return xa.l_2.a;
   }
}
