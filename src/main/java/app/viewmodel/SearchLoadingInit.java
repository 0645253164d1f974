package app.viewmodel;

/**
 * Supplies SearchViewModel's errorState. It starts false, so the first search call is not skipped.
 */
public final class SearchLoadingInit extends ib.j_2 implements hb.a_2 {
   public static final SearchLoadingInit INSTANCE = new SearchLoadingInit();

   public SearchLoadingInit() {
      super(0);
   }

   @Override
   public Object a() {
      return new androidx.lifecycle.s_2<>(false);
   }
}
