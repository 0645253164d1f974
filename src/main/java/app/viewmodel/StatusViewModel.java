/*
 * Holds the password-change screen's state: error texts for the old, new and repeated password, a
 * changed flag, a loading flag, and an event channel. Each value is built on first use by its Lazy
 * default class. passwordChanged has no getter and is reached through its public field.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.event.EventChannel;
import app.events.EventSender;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class StatusViewModel extends ViewModel {
    public final EventChannel<EventSender> events = new EventChannel<>();
    public final Lazy oldPasswordErrorLazy = LazyKt.lazy(StatusOldPasswordErrorDefault.INSTANCE);
    public final Lazy newPasswordErrorLazy = LazyKt.lazy(StatusNewPasswordErrorDefault.INSTANCE);
    public final Lazy repeatPasswordErrorLazy = LazyKt.lazy(StatusRepeatPasswordErrorDefault.INSTANCE);
    public final Lazy passwordChangedLazy = LazyKt.lazy(StatusPasswordChangedDefault.INSTANCE);
    public final Lazy loadingLazy = LazyKt.lazy(StatusLoadingFlagDefault.INSTANCE);

    public final MutableLiveData<String> getOldPasswordError() {
        // The cast is unchecked; StatusOldPasswordErrorDefault decides what the LiveData holds.
        return (MutableLiveData) oldPasswordErrorLazy.getValue();
    }

    /**
     * Each call returns the same instance, because the lazy runs StatusNewPasswordErrorDefault
     * only once.
     */
    public final MutableLiveData<String> getNewPasswordError() {
        return (MutableLiveData) newPasswordErrorLazy.getValue();
    }

    public final MutableLiveData<String> getRepeatPasswordError() {
        return (MutableLiveData) repeatPasswordErrorLazy.getValue();
    }

    /**
     * Repeated calls share one LiveData, so a value set through one caller is seen by every
     * observer of loading.
     */
    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData) loadingLazy.getValue();
    }
}
