/*
 * Invoked on an EventSender, it calls showMessage with the message given at construction and
 * returns Unit. A new instance is made for each message.
 */
package app.viewmodel;

import app.events.EventSender;

/**
 * Carries one message string for sendMessage; DashboardSaveErrorAction wraps DashboardViewModel
 * messages in it.
 */
public final class DashboardSaveMessageEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final String message;

   public DashboardSaveMessageEvent(String message) {
      super(1);
      this.message = message;
   }

   @Override
   public Object invoke(Object o) {
      // A non-EventSender argument fails at this cast. A null passes the cast and is rejected on
      // the next line.
      EventSender $this$sendEvent = (EventSender) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$sendEvent, "$this$sendEvent");
      $this$sendEvent.showMessage(this.message);
      return kotlin.Unit.INSTANCE;
   }
}
