/*
 * A one-argument Lambda run later with the EventSender as receiver. Unlike the connection error
 * event, each instance carries its own text, so a new one is built per message and its field never
 * changes.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.events.EventSender;
import kotlin.Unit;

/**
 * Event body run with an EventSender receiver. It forwards the stored message as is, and a null
 * receiver throws.
 */
public final class ProfileCommentsMessageEvent extends Lambda implements Function1 {

    public final String message;

    public ProfileCommentsMessageEvent(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public Object invoke(Object receiver) {
        EventSender sender = (EventSender) receiver;
        Intrinsics.checkNotNullParameter(sender, "$this$sendEvent");
        sender.showMessage(this.message);
        return Unit.INSTANCE;
    }
}
