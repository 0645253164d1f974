/*
 * For CategoryViewModel: its busy flag is cleared first, and only then is syncIfLoggedIn called.
 * Returns Unit.
 */
package app.viewmodel;

public final class ReloadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final CategoryViewModel viewModel;

   public ReloadCallback(CategoryViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      this.viewModel.getBusy().setValue(false);
      this.viewModel.syncIfLoggedIn();
      return kotlin.Unit.INSTANCE;
   }
}
