package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.event.EventChannel;
import app.events.EventSender;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Screen state kept in LiveData that is created on the first getter call. Text starts as an empty
 * string and flags start as false.
 */
public final class StatusViewModel extends ViewModel {
    public final EventChannel<EventSender> events = new EventChannel<>();
    public final Lazy titleLazy = LazyKt.lazy(StatusTitleDefault.INSTANCE);
    public final Lazy subtitleLazy = LazyKt.lazy(StatusSubtitleDefault.INSTANCE);
    public final Lazy hintLazy = LazyKt.lazy(StatusHintDefault.INSTANCE);
    public final Lazy passwordChangedLazy = LazyKt.lazy(StatusPasswordChangedDefault.INSTANCE);
    public final Lazy loadingLazy = LazyKt.lazy(StatusLoadingFlagDefault.INSTANCE);

    public final MutableLiveData<String> getTitle() {
        // The cast is unchecked; StatusTitleDefault decides what the LiveData holds.
        return (MutableLiveData) titleLazy.getValue();
    }

    public final MutableLiveData<String> getSubtitle() {
        return (MutableLiveData) subtitleLazy.getValue();
    }

    public final MutableLiveData<String> getHint() {
        return (MutableLiveData) hintLazy.getValue();
    }

    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData) loadingLazy.getValue();
    }

    /** The change-password form's names for its three error texts: title, subtitle and hint. */
    public final MutableLiveData<String> getOldPasswordError() {
        return getTitle();
    }

    public final MutableLiveData<String> getNewPasswordError() {
        return getSubtitle();
    }

    public final MutableLiveData<String> getRedoPasswordError() {
        return getHint();
    }
}
