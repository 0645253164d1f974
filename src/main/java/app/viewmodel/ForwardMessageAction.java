package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler for NotificationSettingsViewModel. It passes false to saving, then sends the
 * message through NotificationSaveMessageEvent. A null message throws first.
 */
public final class ForwardMessageAction extends Lambda<Unit> implements Function1<String, Unit> {
   public final NotificationSettingsViewModel viewModel;

   public ForwardMessageAction(NotificationSettingsViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public Unit invoke(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      this.viewModel.getSaving().setValue(false);
      this.viewModel.events.send(new NotificationSaveMessageEvent(message));
      return Unit.INSTANCE;
   }
}
