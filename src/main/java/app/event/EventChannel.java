/*
 * send stores the event function as the LiveData value, and observeWith's observer takes it out
 * and runs it on the receiver.
 */
package app.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Carries one-off events from a view model to its screen. An event is a function run on the
 * receiver the screen registers; each event runs once, and a later observer does not see it again.
 */
public class EventChannel<T> extends MutableLiveData<Function1<T, Unit>> {

    public final void send(Function1<T, Unit> event) {
        setValue(event);
    }

    public final void observeWith(LifecycleOwner owner, T receiver) {
        observe(owner, event -> {
            if (event != null) {
                // Clearing first leaves null for observers attached later, and keeps an event sent
                // from inside invoke from being wiped.
                setValue(null);
                event.invoke(receiver);
            }
        });
    }
}
