/*
 * Supplies ResultsViewModel's loading flag through its Lazy. It starts false, so the first
 * loadComments call is not skipped.
 */
package app.viewmodel;

public final class ResultsFlagInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final ResultsFlagInitializer INSTANCE = new ResultsFlagInitializer();

   public ResultsFlagInitializer() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>(false);
   }
}
