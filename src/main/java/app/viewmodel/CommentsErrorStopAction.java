/*
 * Zero-argument callback for a ManageViewModel. It sets loadingComments to false, then posts
 * ProfileCommentsConnectionErrorEvent.INSTANCE on the view model's events.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Connection failure callback for ManageViewModel. It clears loadingComments, then emits the
 * shared connection error event.
 */
public final class CommentsErrorStopAction extends Lambda implements Function0 {
    
    public final ManageViewModel owner;

    // Constructors
    public CommentsErrorStopAction(ManageViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The flag is cleared before the event is posted, so loading is already off when the error
        // is handled.
        this.owner.getLoadingComments().setValue(false);
        this.owner.events.setValue(ProfileCommentsConnectionErrorEvent.INSTANCE);
        return Unit.INSTANCE;
    }

}
