package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.event.EventChannel;
import app.model.Comment;
import app.model.Post;
import app.events.EventSender;
import kotlin.LazyKt;
import java.util.List;
import kotlin.Lazy;

/**
 * Holds entries, categories and five flags, each created on first access and starting at false.
 * Only error, hasItems and deleting have getters here.
 */
public final class ManageViewModel extends ViewModel {
    public final EventChannel<EventSender> events = new EventChannel<>();
    public final MutableLiveData<List<Post>> entries = new MutableLiveData<>();
    public final MutableLiveData<List<Comment>> categories = new MutableLiveData<>();
    public final Lazy refreshingLazy = LazyKt.lazy(RefreshingFlagDefault.INSTANCE);
    public final Lazy savingLazy = LazyKt.lazy(SavingFlagDefault.INSTANCE);
    public final Lazy deletingLazy = LazyKt.lazy(DeletingFlagDefault.INSTANCE);
    public final Lazy errorLazy = LazyKt.lazy(ErrorFlagDefault.INSTANCE);
    public final Lazy hasItemsLazy = LazyKt.lazy(HasItemsFlagDefault.INSTANCE);

    public final MutableLiveData<Boolean> getError() {
        return (MutableLiveData) this.errorLazy.getValue();
    }

    public final MutableLiveData<Boolean> getHasItems() {
        return (MutableLiveData) this.hasItemsLazy.getValue();
    }

    public final MutableLiveData<Boolean> getDeleting() {
        return (MutableLiveData) this.deletingLazy.getValue();
    }

    public final MutableLiveData<List<Comment>> getCategories() {
        return this.categories;
    }

    public final MutableLiveData<List<Post>> getEntries() {
        return this.entries;
    }
}
