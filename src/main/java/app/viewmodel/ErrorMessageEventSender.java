/*
 * Event callback that holds one message string and, when invoked with an EventSender, passes it to
 * showMessage. ErrorReportHandler creates one for each manage-screen server error.
 */
package app.viewmodel;

import app.events.EventSender;

public final class ErrorMessageEventSender extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final String message;

    public ErrorMessageEventSender(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public Object invoke(Object o) {

        EventSender sendEvent = (EventSender) o;

        sendEvent.showMessage(message);

        return kotlin.Unit.INSTANCE;
    }
}
