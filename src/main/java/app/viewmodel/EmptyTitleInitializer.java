package app.viewmodel;

/**
 * Supplies ForgetPasswordViewModel's title state, starting as an empty string.
 */
public final class EmptyTitleInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final EmptyTitleInitializer INSTANCE = new EmptyTitleInitializer();

   public EmptyTitleInitializer() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>("");
   }
}
