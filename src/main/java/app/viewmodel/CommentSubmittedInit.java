/*
 * Zero-argument factory that returns a new MutableLiveData set to false. The shared INSTANCE
 * builds a separate holder on each call.
 */
package app.viewmodel;

/**
 * Supplies ActionViewModel's submitted flag, starting at false.
 */
public final class CommentSubmittedInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final CommentSubmittedInit INSTANCE = new CommentSubmittedInit();

   public CommentSubmittedInit() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>(false);
   }
}
