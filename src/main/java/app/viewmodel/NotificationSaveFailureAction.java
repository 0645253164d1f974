/*
 * Runs when saving notification settings gets no usable response. The flag is cleared before the
 * event is sent, so saving already reads false when the error is handled.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Connection failure handler for NotificationSettingsViewModel. It passes false to saving, then
 * sends NotificationSaveConnectionErrorEvent.
 */
public final class NotificationSaveFailureAction extends Lambda<Unit> implements Function0<Unit> {
   /**
    * Owner whose saving flag and events this action writes.
    */
   public final NotificationSettingsViewModel viewModel;
   public NotificationSaveFailureAction(NotificationSettingsViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
   @Override
   public Unit invoke() {
      this.viewModel.getSaving().setValue(false);
      this.viewModel.events.send(NotificationSaveConnectionErrorEvent.INSTANCE);
      return Unit.INSTANCE;
   }
}
