package app.viewmodel;

/**
 * Supplies ActionViewModel's loading state, starting at false.
 */
public final class LoadingStateInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final LoadingStateInit INSTANCE = new LoadingStateInit();

   public LoadingStateInit() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>(false);
   }
}
