package app.viewmodel;

/**
 * Supplies ResultsViewModel's loading state, starting at false.
 */
public final class ResultsFlagInitializer extends ib.j_2 implements hb.a_2 {
   public static final ResultsFlagInitializer INSTANCE = new ResultsFlagInitializer();

   public ResultsFlagInitializer() {
      super(0);
   }

   @Override
   public Object a() {
      return new androidx.lifecycle.s_2<>(false);
   }
}
