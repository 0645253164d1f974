package app.viewmodel;

/**
 * Supplies ActionViewModel's loading state, starting at false.
 */
public final class LoadingStateInit extends ib.j_2 implements hb.a_2 {
   public static final LoadingStateInit INSTANCE = new LoadingStateInit();

   public LoadingStateInit() {
      super(0);
   }

   @Override
   public Object a() {
      return new androidx.lifecycle.s_2<>(false);
   }
}
