/*
 * Zero-argument factory that returns a new MutableLiveData set to false. The shared INSTANCE
 * builds a separate holder on each call.
 */
package app.viewmodel;

/**
 * Supplies ActionViewModel's sending flag, starting at false.
 */
public final class CommentSendingInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final CommentSendingInit INSTANCE = new CommentSendingInit();

   public CommentSendingInit() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>(false);
   }
}
