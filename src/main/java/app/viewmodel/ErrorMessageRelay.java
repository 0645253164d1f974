/*
 * Bound to one ManageViewModel, it takes the failure text as its only argument and turns it into a
 * state change plus a queued event for the comments screen.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Failure callback for ManageViewModel. It clears loadingComments, then emits the message as a
 * ProfileCommentsMessageEvent.
 */
public final class ErrorMessageRelay extends Lambda implements Function1 {
    
    public final ManageViewModel owner;

    public ErrorMessageRelay(ManageViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object messageArg) {
        String message = (String) messageArg;
        // A null message throws here, before loadingComments is cleared.
        Intrinsics.checkNotNullParameter(message, "message");
        this.owner.getLoadingComments().setValue(false);
        // LiveData keeps only its latest value, so this replaces any event that has not yet been
        // observed.
        this.owner.events.setValue(new ProfileCommentsMessageEvent(message));
        return Unit.INSTANCE;
    }

}
