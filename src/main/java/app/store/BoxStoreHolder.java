package app.store;

import io.objectbox.BoxStore;

/**
 * 持有BoxStore引用
 */
public final class BoxStoreHolder {
    /**
     * Null until ObjectBoxSetup.initObjectBox runs; each call replaces it.
     */
    public static BoxStore store;//持有BoxStore引用
}
