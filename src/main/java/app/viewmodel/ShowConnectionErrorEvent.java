package app.viewmodel;

import studio.zaldafen.karotech.R;
import app.events.EventSender;

/**
 * Holds no state, so one shared INSTANCE is reused. It sends the connection error title and
 * subtitle strings; DashboardSaveFailureAction uses it.
 */
public final class ShowConnectionErrorEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ShowConnectionErrorEvent INSTANCE = new ShowConnectionErrorEvent();

   public ShowConnectionErrorEvent() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      EventSender $this$sendEvent = (EventSender) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$sendEvent, "$this$sendEvent");
      $this$sendEvent.showError(R.string.connection_error_title, R.string.connection_error_sub);
      return kotlin.Unit.INSTANCE;
   }
}
