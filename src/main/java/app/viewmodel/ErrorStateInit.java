package app.viewmodel;

/**
 * Supplies ActionViewModel's error state, starting at false.
 */
public final class ErrorStateInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final ErrorStateInit INSTANCE = new ErrorStateInit();

   public ErrorStateInit() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>(false);
   }
}
