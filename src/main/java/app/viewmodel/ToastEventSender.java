package app.viewmodel;

import app.events.EventSender;

/**
 * Event payload that carries the login error message to the receiver's showMessage.
 */
public final class ToastEventSender extends ib.j_2 implements hb.l_2 {

    public final String message;

    public ToastEventSender(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public Object n(Object o) {

        EventSender sendEvent = (EventSender) o;

        sendEvent.showMessage(message);

        return xa.l_2.a;
    }
}
