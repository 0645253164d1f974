/*
 * Success callback for saving notification settings. Lowering saving before raising saved means
 * anyone reacting to saved finds the save already finished; nothing in this action sets saved back
 * to false.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes false to saving, then true to saved. saved is read through its lazy field and cast,
 * because it has no typed getter here.
 */
public final class NotificationSavedAction extends Lambda<Unit> implements Function0<Unit> {
   public final NotificationSettingsViewModel viewModel;
   public NotificationSavedAction(NotificationSettingsViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
   @Override
   public Unit invoke() {
      this.viewModel.getSaving().setValue(false);
      ((MutableLiveData)this.viewModel.saved.getValue()).setValue(true);
      return Unit.INSTANCE;
   }
}
