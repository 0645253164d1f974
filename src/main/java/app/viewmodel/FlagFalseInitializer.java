package app.viewmodel;

/**
 * Supplies SearchStateViewModel's busy state, starting at false.
 */
public final class FlagFalseInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final FlagFalseInitializer INSTANCE = new FlagFalseInitializer();

   public FlagFalseInitializer() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>(false);
   }
}
