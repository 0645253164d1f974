package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.events.EventSender;
import app.event.EventChannel;

/**
 * Error and loading both start false and postId starts empty. Each state comes from its
 * initializer's shared INSTANCE.
 * It serves the comment screen: error is the request in flight (the binding shows the spinner
 * while it is true), loading is the comment submitted, and postId the post the comment is for.
 */
public final class ActionViewModel extends ViewModel {
   public final EventChannel<EventSender> events = new EventChannel<>();
   public final kotlin.Lazy postId = kotlin.LazyKt.lazy(PostIdInit.INSTANCE);
   public final kotlin.Lazy loadingState$delegate = kotlin.LazyKt.lazy(LoadingStateInit.INSTANCE);
   public final kotlin.Lazy errorState$delegate = kotlin.LazyKt.lazy(ErrorStateInit.INSTANCE);

   public final androidx.lifecycle.MutableLiveData<Boolean> getLoading() {
      return (androidx.lifecycle.MutableLiveData)this.loadingState$delegate.getValue();
   }

   public final androidx.lifecycle.MutableLiveData<Boolean> getError() {
      return (androidx.lifecycle.MutableLiveData)this.errorState$delegate.getValue();
   }
}
