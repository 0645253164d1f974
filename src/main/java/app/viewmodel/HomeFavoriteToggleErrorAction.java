/*
 * Typed Function1<String, Unit> handler bound to a HomeViewModel. Given an error message, it sets
 * favoriteSaving to false and hands a new HomeFavoriteToggleMessageEvent to events.send.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler for HomeViewModel. It passes false to favoriteSaving, then sends the message
 * through HomeFavoriteToggleMessageEvent. A null message throws first.
 */
public final class HomeFavoriteToggleErrorAction extends Lambda<Unit> implements Function1<String, Unit> {
   public final HomeViewModel viewModel;

   public HomeFavoriteToggleErrorAction(HomeViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public Unit invoke(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      // The flag is cleared before the send, so favoriteSaving is already false when the message
      // event is handled.
      this.viewModel.getFavoriteSaving().setValue(false);
      this.viewModel.events.send(new HomeFavoriteToggleMessageEvent(message));
      return Unit.INSTANCE;
   }
}
