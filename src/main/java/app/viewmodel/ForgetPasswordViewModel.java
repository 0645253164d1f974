/*
 * Holds state as an EventChannel of EventSender actions plus three lazily built LiveData holders:
 * login error, logged-in state and busy flag. Each holder is created by its initializer singleton
 * on first access and kept for the view model's life.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.events.EventSender;
import app.event.EventChannel;

/**
 * The login error starts empty and busy starts false. The logged-in state starts from the stored
 * IS_LOGGED_IN flag through LoggedInInitializer.
 */
public final class ForgetPasswordViewModel extends ViewModel {
   public final EventChannel<EventSender> events = new EventChannel<>();
   /**
    * kotlin.LazyKt.lazy runs the initializer once on the first getValue, synchronized by default,
    * so repeated getLoginError calls return the same holder.
    */
   public final kotlin.Lazy loginErrorLazy = kotlin.LazyKt.lazy(ForgetPasswordLoginErrorInit.INSTANCE);
   public final kotlin.Lazy loggedInLazy = kotlin.LazyKt.lazy(LoggedInInitializer.INSTANCE);
   public final kotlin.Lazy busyLazy = kotlin.LazyKt.lazy(ForgetPasswordBusyInit.INSTANCE);

   public final androidx.lifecycle.MutableLiveData<String> getLoginError() {
      // The cast is unchecked, and it matches because ForgetPasswordLoginErrorInit builds a String
      // holder.
      return (androidx.lifecycle.MutableLiveData)this.loginErrorLazy.getValue();
   }

   public final androidx.lifecycle.MutableLiveData<Boolean> getBusy() {
      return (androidx.lifecycle.MutableLiveData)this.busyLazy.getValue();
   }

   /**
    * The busy state under the name the click listener reads: true while a request is running.
    */
   public final androidx.lifecycle.MutableLiveData<Boolean> getLoading() {
      // getLoading and getBusy return the same holder, so a value set through one is seen through
      // the other.
      return this.getBusy();
   }
}
