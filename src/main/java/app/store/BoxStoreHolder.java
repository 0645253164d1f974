package app.store;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 持有BoxStore引用
 */
public final class BoxStoreHolder {
    /**
     * Null until ObjectBoxSetup.initObjectBox runs; each call replaces it.
     */
    public static BoxStore store;//持有BoxStore引用

    /**
     * The stores keep their boxes in static fields; each of them sets its fields again here when a
     * store is opened (once per process in the app, once per test under Robolectric).
     */
    private static final List<Runnable> followers = new ArrayList<>();

    /** Runs follower now if a store is open, and again after each store opened later. */
    public static synchronized void follow(Runnable follower) {
        followers.add(follower);
        if (store != null) {
            follower.run();
        }
    }

    /** Closes the store held before, opens the new one and tells the followers. */
    static synchronized void open(BoxStoreBuilder builder) {
        if (store != null) {
            store.close();
        }
        store = builder.build();
        for (Runnable follower : followers) {
            follower.run();
        }
    }
}
