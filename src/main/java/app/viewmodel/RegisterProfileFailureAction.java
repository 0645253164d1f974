/*
 * Unlike RegisterFailureAction, it clears loading as well as registering. Both flags are lowered
 * before the event is sent, so neither reads true when the error reaches the screen.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Connection failure handler for AccountViewModel. It clears loading and registering, then sends
 * the shared connection error event.
 */
public final class RegisterProfileFailureAction extends Lambda<Unit> implements Function0<Unit> {
   public final AccountViewModel viewModel;

   public RegisterProfileFailureAction(AccountViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   public final Unit invoke() {
      this.viewModel.getLoading().setValue(false);
      this.viewModel.getRegistering().setValue(false);
      this.viewModel.events.send(RegisterProfileConnectionErrorEvent.INSTANCE);
      return Unit.INSTANCE;
   }
}
