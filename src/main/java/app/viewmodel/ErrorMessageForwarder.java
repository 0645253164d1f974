package app.viewmodel;

import hb.Function1;
import i2.Intrinsics;
import ib.Lambda;
import xa.Unit;

/**
 * Failure callback for SearchStateViewModel. It clears busy, then emits the message as a
 * ShowMessageEvent.
 */
public final class ErrorMessageForwarder extends Lambda implements Function1 {
    
    public final SearchStateViewModel owner;

    public ErrorMessageForwarder(SearchStateViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object messageArg) {
        String message = (String)messageArg;
        // A null message throws here, before busy is touched.
        Intrinsics.checkNotNullParameter(message, "message");
        this.owner.getBusy().setValue(false);
        this.owner.events.setValue(new ShowMessageEvent(message));
        return Unit.INSTANCE;
    }
}
