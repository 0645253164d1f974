package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.events.EventSender;
import app.event.EventChannel;

/**
 * The title starts empty and busy starts false. The logged-in state starts from the stored
 * IS_LOGGED_IN flag through LoggedInInitializer.
 */
public final class ForgetPasswordViewModel extends ViewModel {
   public final EventChannel<EventSender> events = new EventChannel<>();
   public final kotlin.Lazy titleState$delegate = kotlin.LazyKt.lazy(EmptyTitleInitializer.INSTANCE);
   public final kotlin.Lazy loggedInState$delegate = kotlin.LazyKt.lazy(LoggedInInitializer.INSTANCE);
   public final kotlin.Lazy isBusy$delegate = kotlin.LazyKt.lazy(ForgetPasswordBusyInit.INSTANCE);

   public final androidx.lifecycle.MutableLiveData<String> getTitle() {
      return (androidx.lifecycle.MutableLiveData)this.titleState$delegate.getValue();
   }

   public final androidx.lifecycle.MutableLiveData<Boolean> getBusy() {
      return (androidx.lifecycle.MutableLiveData)this.isBusy$delegate.getValue();
   }

   /**
    * The busy state under the name the click listener reads: true while a request is running.
    */
   public final androidx.lifecycle.MutableLiveData<Boolean> getLoading() {
      return this.getBusy();
   }
}
