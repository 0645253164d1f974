package app.viewmodel;

/**
 * Supplies ActionViewModel's error state, starting at false.
 */
public final class ErrorStateInit extends ib.j_2 implements hb.a_2 {
   public static final ErrorStateInit INSTANCE = new ErrorStateInit();

   public ErrorStateInit() {
      super(0);
   }

   @Override
   public Object a() {
      return new androidx.lifecycle.s_2<>(false);
   }
}
