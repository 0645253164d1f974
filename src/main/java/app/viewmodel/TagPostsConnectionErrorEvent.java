/*
 * Sends a connection error to whatever handles a tag list's events. When run with an EventSender,
 * it asks that sender to show an error made of two string resources.
 */
package app.viewmodel;

import app.events.EventSender;
import studio.zaldafen.karotech.R;

/**
 * Stateless event that shows the connection error title and subtitle. One shared instance serves
 * every send.
 */
public final class TagPostsConnectionErrorEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final TagPostsConnectionErrorEvent INSTANCE = new TagPostsConnectionErrorEvent();

    public TagPostsConnectionErrorEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {

        // The argument must be an EventSender; any other object makes this cast throw
        // ClassCastException.
        EventSender sendEvent = (EventSender) o;

        // The two resource ids are passed as they are, and the sender turns them into text.
        sendEvent.showError(R.string.connection_error_title, R.string.connection_error_sub);

        return kotlin.Unit.INSTANCE;
    }
}
