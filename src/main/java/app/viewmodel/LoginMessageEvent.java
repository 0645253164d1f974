/*
 * Holds one message string. Invoked on an EventSender, it calls showMessage with that text and
 * returns Unit. A new instance is made for each message.
 */
package app.viewmodel;

import app.events.EventSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Event that passes its message, unchanged, to EventSender.showMessage, like the other message
 * events.
 */
public final class LoginMessageEvent extends Lambda implements Function1 {
    public final String message;
    public LoginMessageEvent(String messageText) {
        super(1);
        this.message = messageText;
    }

    @Override
    public Object invoke(Object sender) {
        // An argument of another type throws ClassCastException here. A null passes the cast and
        // reaches the check on the next line.
        EventSender receiver = (EventSender) sender;
        // checkNotNullExpressionValue throws NullPointerException on a null receiver, before
        // showMessage runs.
        Intrinsics.checkNotNullExpressionValue(receiver, "$this$sendEvent");
        receiver.showMessage(message);
        return Unit.INSTANCE;
    }
}
