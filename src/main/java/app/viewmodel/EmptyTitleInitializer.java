package app.viewmodel;

/**
 * Supplies SearchStateViewModel's title state, starting as an empty string.
 */
public final class EmptyTitleInitializer extends ib.j_2 implements hb.a_2 {
   public static final EmptyTitleInitializer INSTANCE = new EmptyTitleInitializer();

   public EmptyTitleInitializer() {
      super(0);
   }

   @Override
   public Object a() {
      return new androidx.lifecycle.s_2<>("");
   }
}
