/*
 * Stand-in for io.objectbox.query.Query (ObjectBox 3.7.1) on Arm, where no ObjectBox native library
 * is served. Built only by the aarch64 profile of pom.xml. Runs over the entities of the Box
 * stand-in in id order and keeps those that meet every condition.
 */
package io.objectbox.query;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;

public class Query<T> {
    private final Box<T> box;
    private final List<QueryBuilder.Condition> conditions;

    Query(Box<T> box, List<QueryBuilder.Condition> conditions) {
        this.box = box;
        this.conditions = conditions;
    }

    private boolean matches(T entity) {
        for (QueryBuilder.Condition condition : conditions) {
            if (!condition.matches(entity)) {
                return false;
            }
        }
        return true;
    }

    public List<T> find() {
        List<T> found = new ArrayList<>();
        for (T entity : box.getAll()) {
            if (matches(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    public T findFirst() {
        for (T entity : box.getAll()) {
            if (matches(entity)) {
                return entity;
            }
        }
        return null;
    }

    /** Removes the entities found and returns how many. */
    public long remove() {
        long removed = 0;
        for (T entity : find()) {
            if (box.remove(box.getId(entity))) {
                removed++;
            }
        }
        return removed;
    }
}
