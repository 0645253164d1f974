/*
 * Typed Function0 bound to a HomeViewModel. It takes no message, so the error shown comes only
 * from the fixed HomeFavoriteToggleConnectionErrorEvent passed to events.send.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Connection failure handler for HomeViewModel. It passes false to favoriteSaving, then sends
 * HomeFavoriteToggleConnectionErrorEvent.
 */
public final class HomeFavoriteToggleFailureAction extends Lambda<Unit> implements Function0<Unit> {
   public final HomeViewModel viewModel;
   public HomeFavoriteToggleFailureAction(HomeViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
   @Override
   public Unit invoke() {
      // favoriteSaving goes false first, so it is already cleared when the error event is handled.
      this.viewModel.getFavoriteSaving().setValue(false);
      this.viewModel.events.send(HomeFavoriteToggleConnectionErrorEvent.INSTANCE);
      return Unit.INSTANCE;
   }
}
