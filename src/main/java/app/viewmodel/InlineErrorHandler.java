/*
 * Takes the failure text as its only argument and wraps it in an InlineMessageEvent, which passes
 * that text to showMessage when applied to an EventSender.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Failure callback for GoogleLoginViewModel: clears checkingSession and signingIn, leaves loading
 * unchanged, then emits the message inline.
 */
public final class InlineErrorHandler extends Lambda implements Function1 {

    public final GoogleLoginViewModel owner;

    public InlineErrorHandler(GoogleLoginViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object messageArg) {
        String message = (String) messageArg;
        // A null message throws here, before either flag is reset.
        Intrinsics.checkNotNullParameter(message, "message");
        this.owner.getCheckingSession().setValue(false);
        this.owner.getSigningIn().setValue(false);
        // Posted last, so the flags are already false when the event is delivered.
        this.owner.events.setValue(new InlineMessageEvent(message));
        return Unit.INSTANCE;
    }
}
