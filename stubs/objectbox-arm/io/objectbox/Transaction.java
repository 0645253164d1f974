/*
 * Stand-in for io.objectbox.Transaction (ObjectBox 3.7.1) on Arm, where no ObjectBox native library
 * is served. Built only by the aarch64 profile of pom.xml. The in-memory Box stand-in writes each
 * put at once, so a transaction here is only the handle an entity cursor is made with.
 */
package io.objectbox;

import java.io.Closeable;

public class Transaction implements Closeable {
    public Transaction(BoxStore store, long transaction, int initialCommitCount) {
    }

    public void close() {
        // Nothing is held open.
    }
}
