package app.viewmodel;

/**
 * Supplies SearchViewModel's queryEmpty flag. It starts true, matching the empty header query set in
 * the constructor.
 */
public final class SearchInitialInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final SearchInitialInit INSTANCE = new SearchInitialInit();

   public SearchInitialInit() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>(true);
   }
}
