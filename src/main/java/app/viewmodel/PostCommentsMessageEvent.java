/*
 * Runs against an EventSender given as Object; the cast comes first, then the null check, then the
 * stored message goes to showMessage unchanged.
 */
package app.viewmodel;

import app.events.EventSender;

/**
 * Carries one message string for sendMessage; PostCommentsErrorAction wraps ResultsViewModel
 * messages in it.
 */
public final class PostCommentsMessageEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * Fixed at construction; each run shows the same text.
    */
   public final String message;

   public PostCommentsMessageEvent(String message) {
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
