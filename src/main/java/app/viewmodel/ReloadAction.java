package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes false to favoriteSaving before calling loadUserData, so the reload starts with that flag
 * cleared.
 */
public final class ReloadAction extends Lambda<Unit> implements Function0<Unit> {
   public final HomeViewModel viewModel;

   public ReloadAction(HomeViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   public final Unit invoke() {
      this.viewModel.getFavoriteSaving().setValue(false);
      this.viewModel.loadUserData();
      return Unit.INSTANCE;
   }
}
