/*
 * Bound to one ForgetPasswordViewModel, it takes the failure text as its only argument and turns
 * it into a state change plus a queued message event.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Failure callback for ForgetPasswordViewModel. It clears busy, then emits the message as a
 * ShowMessageEvent.
 */
public final class ErrorMessageForwarder extends Lambda implements Function1 {
    
    public final ForgetPasswordViewModel owner;

    public ErrorMessageForwarder(ForgetPasswordViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object messageArg) {
        String message = (String)messageArg;
        // A null message throws here, so busy stays unchanged on that path.
        Intrinsics.checkNotNullParameter(message, "message");
        this.owner.getBusy().setValue(false);
        // The ShowMessageEvent only stores the text; it is shown when the event is applied to an
        // EventSender.
        this.owner.events.setValue(new ShowMessageEvent(message));
        return Unit.INSTANCE;
    }
}
