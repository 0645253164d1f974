/*
 * Requests a post's comments one page at a time. loadComments checks and sets the lazily made
 * loading flag, then sends a GET request whose JSON answer goes to ItemListCallback. Three
 * handlers, each holding this view model, are passed to it. The connection handler clears loading
 * again.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.api.ItemListCallback;
import app.api.ItemListCallbacks;
import app.events.EventSender;
import app.event.EventChannel;
import app.model.Comment;
import com.androidnetworking.common.ANRequest;
import java.util.List;

public final class ResultsViewModel extends ViewModel {
   public final EventChannel<EventSender> events = new EventChannel<>();
   /**
    * Made on the first getLoading call. Every later read returns the same LiveData.
    */
   public final kotlin.Lazy loadingLazy = kotlin.LazyKt.lazy(ResultsFlagInitializer.INSTANCE);
   public final androidx.lifecycle.MutableLiveData<List<Comment>> itemsState = new androidx.lifecycle.MutableLiveData<>();

   public final androidx.lifecycle.MutableLiveData<Boolean> getLoading() {
      return (androidx.lifecycle.MutableLiveData)this.loadingLazy.getValue();
   }

   /**
    * Requests one page of a post's comments; the answer replaces itemsState. Loading is true while
    * the request runs, and a second call meanwhile does nothing.
    */
   public final void loadComments(String postId, int page) {
      // Boolean.TRUE.equals treats a null value as not loading.
      if (Boolean.TRUE.equals(getLoading().getValue())) {
         return;
      }
      getLoading().setValue(true);
      // ConnectionStateCallback is the one of these three that sets loading back to false.
      ItemListCallbacks callbacks = new ItemListCallbacks(new CommentsLoadedAction(this), new PostCommentsErrorAction(this), new ConnectionStateCallback(this));
      ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>("https://app.example/wp-json/v1/app/{method}/{id}");
      builder.addPathParameter("method", "comments");
      builder.addPathParameter("id", postId);
      // The page number goes out as decimal text; for example, 3 becomes "3".
      builder.addQueryParameter("page", String.valueOf(page));
      builder.addHeaders("Accept", "application/json");
      // All requests made here carry the same tag, the callbacks class name.
      builder.setTag(ItemListCallbacks.class.getName());
      new ANRequest<>(builder).getAsJSONObject(new ItemListCallback(callbacks));
   }
}
