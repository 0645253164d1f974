/*
 * Event with no fields. Invoked on an EventSender, it calls showError with the
 * connection_error_title and connection_error_sub resource ids and returns Unit.
 */
package app.viewmodel;

import app.events.EventSender;
import studio.zaldafen.karotech.R;

/**
 * Stateless event that shows the connection error title and subtitle strings. The single shared
 * instance is reused.
 */
public final class HomeCategoriesConnectionErrorEvent extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public static final HomeCategoriesConnectionErrorEvent INSTANCE =
            new HomeCategoriesConnectionErrorEvent();

    public HomeCategoriesConnectionErrorEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {

        // An argument that is not an EventSender fails here with ClassCastException.
        EventSender sendEvent = (EventSender) o;

        // Only resource ids are passed, so the wording is the same on every send.
        sendEvent.showError(
                R.string.connection_error_title,
                R.string.connection_error_sub
        );

        return kotlin.Unit.INSTANCE;
    }
}
