package app.viewmodel;

/**
 * Supplies ActionViewModel's title state, starting as an empty string.
 */
public final class TitleStateInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final TitleStateInit INSTANCE = new TitleStateInit();

   public TitleStateInit() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>("");
   }
}
