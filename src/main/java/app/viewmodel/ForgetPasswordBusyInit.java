/*
 * Zero-argument factory that returns a new MutableLiveData set to false. The shared INSTANCE
 * builds a separate holder on each call.
 */
package app.viewmodel;

/**
 * Supplies ForgetPasswordViewModel's busy state, starting at false.
 */
public final class ForgetPasswordBusyInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final ForgetPasswordBusyInit INSTANCE = new ForgetPasswordBusyInit();

   public ForgetPasswordBusyInit() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>(false);
   }
}
