/*
 * Event with no fields. Invoked on an EventSender, it casts and null-checks the argument, then
 * calls showError with the connection_error_title and connection_error_sub resource ids and
 * returns Unit.
 */
package app.viewmodel;

import app.events.EventSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import studio.zaldafen.karotech.R;

/**
 * Stateless event that shows the shared connection error title and subtitle strings, so a single
 * shared instance serves every send.
 */
public final class HomeFavoritesLoadConnectionErrorEvent extends Lambda implements Function1 {
    public static final HomeFavoritesLoadConnectionErrorEvent INSTANCE = new HomeFavoritesLoadConnectionErrorEvent();
    public HomeFavoritesLoadConnectionErrorEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object sender) {
        // An argument of another type throws ClassCastException here. A null passes the cast and
        // is stopped on the next line.
        EventSender receiver = (EventSender) sender;
        // checkNotNullExpressionValue throws NullPointerException on null, so showError never runs
        // without a receiver.
        Intrinsics.checkNotNullExpressionValue(receiver, "$this$sendEvent");
        receiver.showError(R.string.connection_error_title, R.string.connection_error_sub);
        return Unit.INSTANCE;
    }
}
