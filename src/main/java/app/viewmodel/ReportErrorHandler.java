/*
 * Converts a sign-in failure message into state on GoogleLoginViewModel and a one-off event for
 * the screen.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for GoogleLoginViewModel. It clears signingIn and forwards the message as a
 * LoginMessageEvent.
 */
public final class ReportErrorHandler extends Lambda implements Function1 {
    public final GoogleLoginViewModel viewModel;
    public ReportErrorHandler(GoogleLoginViewModel viewModelRef) {
        super(1);
        this.viewModel = viewModelRef;
    }

    @Override
    public final Object invoke(Object err) {
        String errMsg = (String) err;
        // A null message throws here, before either of the steps below runs.
        Intrinsics.checkNotNullExpressionValue(errMsg, "message");
        // signingIn is cleared before the event is sent, so the message appears with the sign-in
        // state already off.
        viewModel.getSigningIn().setValue(false);
        viewModel.events.send(new LoginMessageEvent(errMsg));
        return Unit.INSTANCE;
    }
}
