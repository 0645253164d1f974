/*
 * Stores one text message and, when applied to an EventSender, calls showMessage with it and
 * returns Unit; ErrorMessageForwarder creates it from ForgetPasswordViewModel's failure text.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.events.EventSender;
import kotlin.Unit;

public final class ShowMessageEvent extends Lambda implements Function1 {
    
    // Properties
    public final String message;

    // Constructors
    public ShowMessageEvent(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public Object invoke(Object receiver) {
        EventSender sender = (EventSender)receiver;
        // A null sender throws here, so showMessage is never reached without a receiver.
        Intrinsics.checkNotNullParameter(sender, "$this$sendEvent");
        sender.showMessage(this.message);
        return Unit.INSTANCE;
    }
}
