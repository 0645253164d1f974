package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.events.EventSender;
import app.livedata.EventChannel;

/**
 * The title starts empty and busy starts false. The logged-in state starts from the stored
 * IS_LOGGED_IN flag through LoggedInInitializer.
 */
public final class SearchStateViewModel extends ViewModel {
   public final EventChannel<EventSender> events = new EventChannel<>();
   public final xa.d_2 titleState$delegate = l6.b_2.k(EmptyTitleInitializer.INSTANCE);
   public final xa.d_2 loggedInState$delegate = l6.b_2.k(LoggedInInitializer.INSTANCE);
   public final xa.d_2 isBusy$delegate = l6.b_2.k(FlagFalseInitializer.INSTANCE);

   public final androidx.lifecycle.s_2<String> getTitle() {
      return (androidx.lifecycle.s_2)this.titleState$delegate.getValue();
   }

   public final androidx.lifecycle.s_2<Boolean> getBusy() {
      return (androidx.lifecycle.s_2)this.isBusy$delegate.getValue();
   }
}
