/*
 * A no-argument callback bound to one ForgetPasswordViewModel. Invoking it updates two of that
 * view model's LiveData values and returns Unit.
 */
package app.viewmodel;

/**
 * For ForgetPasswordViewModel: busy gets false, then the logged-in state gets true.
 */
public final class ShowSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final ForgetPasswordViewModel viewModel;

   public ShowSuccessCallback(ForgetPasswordViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      // busy is set first, so it is already false when the logged-in value changes.
      this.viewModel.getBusy().setValue(false);
      ((androidx.lifecycle.MutableLiveData)this.viewModel.loggedInLazy.getValue()).setValue(true);
      return kotlin.Unit.INSTANCE;
   }
}
