/*
 * NotificationSaveFailureAction sends this instance through the view model's events when a save
 * gets no usable response. When run, it acts on the EventSender it is handed and returns Unit;
 * since it keeps no fields, no message or per-save data is needed.
 */
package app.viewmodel;

import app.events.EventSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import studio.zaldafen.karotech.R;

/**
 * Stateless singleton event that calls showError with the connection error title and subtitle
 * resources. A null sender throws.
 */
public final class NotificationSaveConnectionErrorEvent extends Lambda<Unit> implements Function1<EventSender, Unit> {
   public static final NotificationSaveConnectionErrorEvent INSTANCE = new NotificationSaveConnectionErrorEvent();

   public NotificationSaveConnectionErrorEvent() {
      super(1);
   }

   public Unit invoke(EventSender $this$sendEvent) {
      Intrinsics.checkNotNullParameter($this$sendEvent, "$this$sendEvent");
      $this$sendEvent.showError(R.string.connection_error_title, R.string.connection_error_sub);
      return Unit.INSTANCE;
   }
}
