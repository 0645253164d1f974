package app.viewmodel;

/**
 * For CategoryViewModel: syncing gets false, then the shared CategoryFavoritesConnectionErrorEvent
 * goes to events.
 */
public final class ConnectionErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final CategoryViewModel viewModel;

   public ConnectionErrorCallback(CategoryViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      this.viewModel.getSyncing().setValue(false);
      this.viewModel.events.setValue(CategoryFavoritesConnectionErrorEvent.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }
}
