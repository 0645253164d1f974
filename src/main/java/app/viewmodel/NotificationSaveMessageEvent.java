/*
 * Wraps one message for delivery through an EventChannel. The text is fixed at construction and
 * passed on unchanged, so whatever string the save request returned is what showMessage receives.
 */
package app.viewmodel;

import app.events.EventSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Event that hands its stored message to showMessage on the EventSender it receives. A null sender
 * throws.
 */
public final class NotificationSaveMessageEvent extends Lambda<Unit> implements Function1<EventSender, Unit> {
   public final String message;

   public NotificationSaveMessageEvent(String message) {
      super(1);
      this.message = message;
   }

   public Unit invoke(EventSender $this$sendEvent) {
      Intrinsics.checkNotNullParameter($this$sendEvent, "$this$sendEvent");
      $this$sendEvent.showMessage(this.message);
      return Unit.INSTANCE;
   }
}
