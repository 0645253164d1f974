/*
 * Zero-argument factory that returns a new MutableLiveData<String> set to the empty string. The
 * shared INSTANCE builds a separate holder on each call.
 */
package app.viewmodel;

/**
 * Supplies ForgetPasswordViewModel's login-field error, starting as an empty string.
 */
public final class ForgetPasswordLoginErrorInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final ForgetPasswordLoginErrorInit INSTANCE = new ForgetPasswordLoginErrorInit();

   public ForgetPasswordLoginErrorInit() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>("");
   }
}
