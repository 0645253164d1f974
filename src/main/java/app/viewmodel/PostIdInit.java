/*
 * Each invoke gives a separate MutableLiveData, so the post id reads as an empty string, never
 * null, before one is set.
 */
package app.viewmodel;

/**
 * Supplies ActionViewModel's postId, starting as an empty string.
 */
public final class PostIdInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final PostIdInit INSTANCE = new PostIdInit();

   public PostIdInit() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new androidx.lifecycle.MutableLiveData<>("");
   }
}
