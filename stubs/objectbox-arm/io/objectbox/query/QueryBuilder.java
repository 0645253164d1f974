/*
 * Stand-in for io.objectbox.query.QueryBuilder (ObjectBox 3.7.1) on Arm, where no ObjectBox native
 * library is served. Built only by the aarch64 profile of pom.xml. Gathers equal conditions, each
 * matched against the entity's field that the property names.
 */
package io.objectbox.query;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.Property;

public class QueryBuilder<T> {
    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final List<Condition> conditions = new ArrayList<>();

    public QueryBuilder(Box<T> box, long storeHandle, String entityName) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.add(new Condition(property, value, true));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        conditions.add(new Condition(property, value, order == StringOrder.CASE_SENSITIVE));
        return this;
    }

    public Query<T> build() {
        // The condition list is copied, so conditions added later do not reach this query, and the
        // builder stays usable. ObjectBox closes its builder in build, so any further call to it
        // throws.
        return new Query<>(box, new ArrayList<>(conditions));
    }

    /** The entity's field named by the property equals the value; a null field equals nothing. */
    static final class Condition {
        private final Field field;
        private final Object value;
        private final boolean caseSensitive;

        Condition(Property<?> property, Object value, boolean caseSensitive) {
            try {
                field = property.entity.getEntityClass().getDeclaredField(property.name);
            } catch (NoSuchFieldException e) {
                throw new IllegalArgumentException("No field for property " + property.name, e);
            }
            field.setAccessible(true);
            this.value = value;
            this.caseSensitive = caseSensitive;
        }

        boolean matches(Object entity) {
            Object stored;
            try {
                stored = field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (stored instanceof String && !caseSensitive) {
                return ((String) stored).equalsIgnoreCase((String) value);
            }
            if (stored instanceof Number && value instanceof Long) {
                return ((Number) stored).longValue() == (Long) value;
            }
            return stored != null && stored.equals(value);
        }
    }
}
