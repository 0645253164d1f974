package app.viewmodel;

/**
 * Supplies SearchViewModel's loading state. It starts true, matching the empty header query set in
 * the constructor.
 */
public final class SearchInitialInit extends ib.j_2 implements hb.a_2 {
   public static final SearchInitialInit INSTANCE = new SearchInitialInit();

   public SearchInitialInit() {
      super(0);
   }

   @Override
   public Object a() {
      return new androidx.lifecycle.s_2<>(true);
   }
}
