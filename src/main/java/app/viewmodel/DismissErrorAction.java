package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Failure callback for ManageViewModel. It clears loadingPosts, then sends the connection error
 * event.
 */
public final class DismissErrorAction extends Lambda implements Function0 {
    public final ManageViewModel owner;

    public DismissErrorAction(ManageViewModel manageViewModel) {
        super(0);
        this.owner = manageViewModel;
    }

    @Override
    public Object invoke() {
        this.owner.getLoadingPosts().setValue(false);
        this.owner.events.send(ListConnectionError.INSTANCE);
        return Unit.INSTANCE;
    }
}
