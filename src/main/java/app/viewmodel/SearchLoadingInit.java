package app.viewmodel;

/**
 * Supplies SearchViewModel's searching flag. It starts false, so the first search is not skipped.
 */
public final class SearchLoadingInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final SearchLoadingInit INSTANCE = new SearchLoadingInit();

   public SearchLoadingInit() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>(false);
   }
}
