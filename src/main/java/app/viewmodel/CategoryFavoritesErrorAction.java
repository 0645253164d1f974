/*
 * Failure callback that takes a message string. It sets CategoryViewModel's syncing flag to false
 * and posts a SendTextEvent built from the message on the view model's events.
 */
package app.viewmodel;

/**
 * Message handler for CategoryViewModel: syncing gets false, then the message goes to events as a
 * SendTextEvent.
 */
public final class CategoryFavoritesErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final CategoryViewModel viewModel;

   public CategoryFavoritesErrorAction(CategoryViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o) {
      String message = (String) o;
      // A null message throws here before syncing changes, so the view model's state is left
      // untouched.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
      // Syncing is turned off before the event goes out, so it already reads false when the event
      // is handled.
      this.viewModel.getSyncing().setValue(false);
      this.viewModel.events.setValue(new SendTextEvent(message));
      return kotlin.Unit.INSTANCE;
   }
}
