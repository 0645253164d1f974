/*
 * Checking the message first means a null value throws with both flags still as they were. Loading
 * and registering are both cleared before the event, so the screen reads neither as busy when the
 * message arrives.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler for AccountViewModel. It clears both loading and registering, then sends the
 * message as a MessageEvent. A null message throws before any flag changes.
 */
public final class RegisterProfileErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {
   public final AccountViewModel viewModel;
   public RegisterProfileErrorHandler(AccountViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
   @Override
   public Unit invoke(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      this.viewModel.getLoading().setValue(false);
      this.viewModel.getRegistering().setValue(false);
      this.viewModel.events.send(new MessageEvent(message));
      return Unit.INSTANCE;
   }
}
