package app.viewmodel;

/**
 * For CategoryViewModel: busy gets false before syncIfLoggedIn runs.
 */
public final class ReloadCallback extends ib.j_2 implements hb.a_2 {
   public final CategoryViewModel viewModel;

   public ReloadCallback(CategoryViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object a() {
      this.viewModel.getBusy().j(false);
      this.viewModel.syncIfLoggedIn();
      return xa.l_2.a;
   }
}
