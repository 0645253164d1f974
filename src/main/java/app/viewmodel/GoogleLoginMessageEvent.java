/*
 * Stores one message at construction. Invoked with an EventSender, it calls showMessage with that
 * text and returns Unit. A new instance is made for each message.
 */
package app.viewmodel;

import app.events.EventSender;

/**
 * Event payload that carries the login error message to the receiver's showMessage.
 */
public final class GoogleLoginMessageEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final String message;

    public GoogleLoginMessageEvent(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public Object invoke(Object o) {

        // An argument of another type throws ClassCastException here.
        EventSender sendEvent = (EventSender) o;

        sendEvent.showMessage(message);

        return kotlin.Unit.INSTANCE;
    }
}
