/*
 * Stand-in for io.objectbox.Cursor (ObjectBox 3.7.1) on Arm, where no ObjectBox native library is
 * served. Built only by the aarch64 profile of pom.xml. An entity cursor's put passes its values to
 * collect400000/collect313311; the call that completes the put (PUT_FLAG_COMPLETE) returns the id
 * the entity is stored under: the entity's own id, or the next free id of its Box when that is 0.
 * The Box keeps the entity object itself, so the values are not kept apart from it.
 */
package io.objectbox;

import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    /** The collect calls name their cursor by its handle only. */
    private static final Map<Long, Cursor<?>> openCursors = new ConcurrentHashMap<>();
    private static final AtomicLong lastHandle = new AtomicLong();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    protected boolean closed;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        openCursors.put(cursor, this);
    }

    static long newHandle() {
        return lastHandle.incrementAndGet();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public synchronized void close() {
        if (!closed) {
            closed = true;
            openCursors.remove(cursor);
        }
    }

    /** Returns 0 until the put completes, then the id it is stored under. */
    private static long complete(long cursor, long keyIfComplete, int flags) {
        Cursor<?> open = openCursors.get(cursor);
        if (open == null) {
            throw new IllegalStateException("Cursor " + cursor + " is closed");
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0L;
        }
        return open.boxStoreForEntities.boxFor(open.entityInfo.getEntityClass()).assignId(keyIfComplete);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBA1, byte[] valueBA1,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return complete(cursor, keyIfComplete, flags);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idStr4, String valueStr4) {
        return complete(cursor, keyIfComplete, flags);
    }
}
