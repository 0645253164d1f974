/*
 * Base of the channel classes. It holds one Object field, onCloseHandler, that an
 * AtomicReferenceFieldUpdater finds by name. Its toString passes the channel to t_2.h.
 */
package channels;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import n7.t_2;

public abstract class AbstractSendChannel<E> {

    static {
        // The updater looks up the field by its name.
        AtomicReferenceFieldUpdater.newUpdater(
                AbstractSendChannel.class,
                Object.class,
                "onCloseHandler"
        );
    }

    @Override
    public String toString() {
        // toString never returns normally: if t_2.h returns, throw null raises a
        // NullPointerException.
        t_2.h(this);
        throw null;
    }

    /**
     * Keep this field volatile and keep its name matching the updater string, or newUpdater throws
     * while the class loads.
     */
    private volatile Object onCloseHandler;
}
