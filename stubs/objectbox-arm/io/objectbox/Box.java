/*
 * Stand-in for io.objectbox.Box (ObjectBox 3.7.1) on Arm, where no ObjectBox native library is
 * served. Built only by the aarch64 profile of pom.xml. Keeps the entities of one class in memory
 * in id order; put goes through the entity's own cursor, whose put assigns the id.
 */
package io.objectbox;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import io.objectbox.query.QueryBuilder;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final TreeMap<Long, T> entities = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, Class<T> entityClass) {
        this.store = store;
        this.entityInfo = store.getEntityInfo(entityClass);
    }

    /** The id a completed put stores under: key, or the next free id when key is 0. */
    synchronized long assignId(long key) {
        if (key == 0L) {
            return ++lastId;
        }
        lastId = Math.max(lastId, key);
        return key;
    }

    public long getId(T entity) {
        return entityInfo.getIdGetter().getId(entity);
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(entities.values());
    }

    public synchronized long put(T entity) {
        Transaction tx = store.beginTx();
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(tx, Cursor.newHandle(), store);
        try {
            long id = cursor.put(entity);
            // ObjectBox builds new objects from the database on each read. This Box keeps and
            // returns the very objects that were put, so a change made to an entity after put
            // already shows in getAll and queries.
            entities.put(id, entity);
            return id;
        } finally {
            cursor.close();
            tx.close();
        }
    }

    public synchronized boolean remove(long id) {
        return entities.remove(id) != null;
    }

    public boolean remove(T entity) {
        return remove(getId(entity));
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, 0L, entityInfo.getDbName());
    }
}
