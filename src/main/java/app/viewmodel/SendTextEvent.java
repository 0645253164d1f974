package app.viewmodel;

import app.events.EventSender;

/**
 * Carries one message string and hands it unchanged to EventSender.sendMessage;
 * CategoryFavoritesErrorAction creates it.
 */
public final class SendTextEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final String message;

   public SendTextEvent(String message) {
      super(1);
      this.message = message;
   }

   @Override
   public Object invoke(Object o) {
      EventSender $this$sendEvent = (EventSender) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$sendEvent, "$this$sendEvent");
      $this$sendEvent.showMessage(this.message);
      return kotlin.Unit.INSTANCE;
   }
}
