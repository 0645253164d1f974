package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.events.EventSender;
import app.event.EventChannel;

/**
 * Sending and submitted both start false and postId starts empty. Each state comes from its
 * initializer's shared INSTANCE.
 * It serves the comment screen: sending is the request in flight (the binding shows the spinner
 * while it is true), submitted is the comment sent, and postId the post the comment is for.
 */
public final class ActionViewModel extends ViewModel {
   public final EventChannel<EventSender> events = new EventChannel<>();
   public final kotlin.Lazy postId = kotlin.LazyKt.lazy(PostIdInit.INSTANCE);
   public final kotlin.Lazy submittedLazy = kotlin.LazyKt.lazy(CommentSubmittedInit.INSTANCE);
   public final kotlin.Lazy sendingLazy = kotlin.LazyKt.lazy(CommentSendingInit.INSTANCE);

   public final androidx.lifecycle.MutableLiveData<Boolean> getSubmitted() {
      return (androidx.lifecycle.MutableLiveData)this.submittedLazy.getValue();
   }

   public final androidx.lifecycle.MutableLiveData<Boolean> getSending() {
      return (androidx.lifecycle.MutableLiveData)this.sendingLazy.getValue();
   }
}
