package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.events.EventSender;
import app.livedata.EventChannel;

/**
 * Error and loading both start false and the title starts empty. Each state comes from its
 * initializer's shared INSTANCE.
 */
public final class ActionViewModel extends ViewModel {
   public final EventChannel<EventSender> events = new EventChannel<>();
   public final xa.d_2 titleState$delegate = l6.b_2.k(TitleStateInit.INSTANCE);
   public final xa.d_2 loadingState$delegate = l6.b_2.k(LoadingStateInit.INSTANCE);
   public final xa.d_2 errorState$delegate = l6.b_2.k(ErrorStateInit.INSTANCE);

   public final androidx.lifecycle.s_2<Boolean> getLoading() {
      return (androidx.lifecycle.s_2)this.loadingState$delegate.getValue();
   }

   public final androidx.lifecycle.s_2<Boolean> getError() {
      return (androidx.lifecycle.s_2)this.errorState$delegate.getValue();
   }
}
