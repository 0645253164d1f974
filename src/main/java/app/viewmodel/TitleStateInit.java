package app.viewmodel;

/**
 * Supplies ActionViewModel's title state, starting as an empty string.
 */
public final class TitleStateInit extends ib.j_2 implements hb.a_2 {
   public static final TitleStateInit INSTANCE = new TitleStateInit();

   public TitleStateInit() {
      super(0);
   }

   @Override
   public Object a() {
      return new androidx.lifecycle.s_2<>("");
   }
}
