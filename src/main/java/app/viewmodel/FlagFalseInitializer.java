package app.viewmodel;

/**
 * Supplies SearchStateViewModel's busy state, starting at false.
 */
public final class FlagFalseInitializer extends ib.j_2 implements hb.a_2 {
   public static final FlagFalseInitializer INSTANCE = new FlagFalseInitializer();

   public FlagFalseInitializer() {
      super(0);
   }

   @Override
   public Object a() {
      return new androidx.lifecycle.s_2<>(false);
   }
}
