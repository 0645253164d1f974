/*
 * Starts an AccountViewModel profile fetch unless its loading flag is already true, and sets that
 * flag first so calls made during a fetch are ignored; the three handlers take the model to report
 * success, error and failure.
 */
package app.viewmodel;

import app.api.ProfileFetcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartRequestAction extends Lambda<Unit> implements Function0<Unit> {
   public final AccountViewModel viewModel;

   public StartRequestAction(AccountViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   public final Unit invoke() {
      AccountViewModel model = this.viewModel;
      if (!Intrinsics.areEqual(model.getLoading().getValue(), true)) {
         model.getLoading().setValue(true);
         (new ProfileFetcher(new ResetAccountStateAction(model), new RegisterProfileErrorHandler(model), new RegisterProfileFailureAction(model))).fetchProfile();
      }

      return Unit.INSTANCE;
   }
}
