/*
 * Event run against an EventSender. It casts the argument, rejects null, and calls showError with
 * the connection_error_title and connection_error_sub resource ids, returning Unit.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.events.EventSender;
import studio.zaldafen.karotech.R;
import kotlin.Unit;

/**
 * Stateless, so the single INSTANCE is reused for every event. It sends the fixed title and
 * subtitle resource ids and never any message text.
 */
public final class ForgetPasswordConnectionErrorEvent extends Lambda implements Function1 {
    
    // Properties
    public static final ForgetPasswordConnectionErrorEvent INSTANCE = new ForgetPasswordConnectionErrorEvent();

    // Constructors
    public ForgetPasswordConnectionErrorEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // An argument of another type throws ClassCastException here. A null passes the cast and
        // is caught on the next line.
        EventSender sender = (EventSender) receiver;
        Intrinsics.checkNotNullParameter(sender, "$this$sendEvent");
        // The wording is fixed by these two ids, so every send shows the same error.
        sender.showError(R.string.connection_error_title, R.string.connection_error_sub);
        return Unit.INSTANCE;
    }
}
