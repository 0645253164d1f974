/*
 * Stand-in for io.objectbox.BoxStore (ObjectBox 3.7.1) on Arm, where no ObjectBox native library is
 * served. Built only by the aarch64 profile of pom.xml; it shadows the class of the real jar, whose
 * pure-Java parts (BoxStoreBuilder, ModelBuilder, EntityInfo, Property) stay in use. The entities
 * are kept in memory, one Box per entity class, and are lost when the process ends.
 */
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public class BoxStore implements Closeable {
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private volatile boolean closed;

    /** BoxStoreBuilder.build() opens the store through this constructor. */
    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entityInfoList) {
            entityInfos.put(info.getEntityClass(), info);
        }
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> getEntityInfo(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return info;
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        synchronized (boxes) {
            Box<T> box = (Box<T>) boxes.get(entityClass);
            if (box == null) {
                box = new Box<>(this, entityClass);
                boxes.put(entityClass, box);
            }
            return box;
        }
    }

    public Transaction beginTx() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
        return new Transaction(this, 0L, 0);
    }

    public void close() {
        // Closing only makes beginTx throw, so put fails afterwards, but getAll, remove and
        // queries still work on the kept entities. ObjectBox throws on any use of a closed store.
        closed = true;
    }
}
