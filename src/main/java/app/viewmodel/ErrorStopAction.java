package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Connection failure callback for ForgetPasswordViewModel. It clears busy, then emits the shared
 * connection error event.
 */
public final class ErrorStopAction extends Lambda implements Function0 {
    
    public final ForgetPasswordViewModel owner;

    public ErrorStopAction(ForgetPasswordViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        this.owner.getBusy().setValue(false);
        this.owner.events.setValue(ForgetPasswordConnectionErrorEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
