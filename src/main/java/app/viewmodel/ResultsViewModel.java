package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.events.EventSender;
import app.event.EventChannel;
import app.model.Comment;
import java.util.List;

/**
 * Loading starts false. itemsState is created without a starting list.
 */
public final class ResultsViewModel extends ViewModel {
   public final EventChannel<EventSender> events = new EventChannel<>();
   public final kotlin.Lazy loadingState$delegate = kotlin.LazyKt.lazy(ResultsFlagInitializer.INSTANCE);
   public final androidx.lifecycle.MutableLiveData<List<Comment>> itemsState = new androidx.lifecycle.MutableLiveData<>();

   public final androidx.lifecycle.MutableLiveData<Boolean> getLoading() {
      return (androidx.lifecycle.MutableLiveData)this.loadingState$delegate.getValue();
   }
}
