package app.viewmodel;

import app.events.EventSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import studio.zaldafen.karotech.R;

/**
 * Sent by MyCommentsViewModel when a page request gets no usable response. It shows the shared
 * connection error title and subtitle.
 */
public final class ProfileConnectionError extends Lambda implements Function1 {
    public static final ProfileConnectionError INSTANCE = new ProfileConnectionError();
    public ProfileConnectionError() {
        super(1);
    }

    @Override
    public Object invoke(Object sender) {
        EventSender receiver = (EventSender) sender;
        Intrinsics.checkNotNullExpressionValue(receiver, "$this$sendEvent");
        receiver.showError(R.string.connection_error_title, R.string.connection_error_sub);
        return Unit.INSTANCE;
    }
}
