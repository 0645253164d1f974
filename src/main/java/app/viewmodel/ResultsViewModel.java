package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.events.EventSender;
import app.livedata.EventChannel;
import app.model.Comment;
import java.util.List;

/**
 * Loading starts false. itemsState is created without a starting list.
 */
public final class ResultsViewModel extends ViewModel {
   public final EventChannel<EventSender> events = new EventChannel<>();
   public final xa.d_2 loadingState$delegate = l6.b_2.k(ResultsFlagInitializer.INSTANCE);
   public final androidx.lifecycle.s_2<List<Comment>> itemsState = new androidx.lifecycle.s_2<>();

   public final androidx.lifecycle.s_2<Boolean> getLoading() {
      return (androidx.lifecycle.s_2)this.loadingState$delegate.getValue();
   }
}
