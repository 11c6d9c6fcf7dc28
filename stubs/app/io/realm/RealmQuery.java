// Stand-in for io.realm.RealmQuery (Realm Java 10): conditions and sort order on the fields (by Java field
// name) of the objects an in-memory Realm keeps (see Realm).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Unlike Realm, which runs queries in its native engine, this class evaluates in Java: each
 * condition becomes a predicate on a field value read by reflection, and every rows() call filters
 * store.rows(clazz) again and sorts by the chained comparators. So findFirst, max and any
 * RealmResults built by findAll always see the store as it is now.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> sameNumber(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> sameNumber(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return where(fieldName, v -> v != null && ((Date) v).before(value));
    }

    /** Nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.Store.field(clazz, fieldName);
        Comparator<Object> byField = Comparator.comparing(o -> (Comparable) Realm.Store.value(field, o),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        byField = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    /** The largest value of a number field (a Long for integer fields), or null when there is none. */
    public Number max(String fieldName) {
        Field field = Realm.Store.field(clazz, fieldName);
        Number max = null;
        for (E row : rows()) {
            Number value = (Number) Realm.Store.value(field, row);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max instanceof Integer || max instanceof Short || max instanceof Byte ? Long.valueOf(max.longValue()) : max;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, this);
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The objects that match now, in order. */
    @SuppressWarnings("unchecked")
    List<E> rows() {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : store.rows(clazz)) {
            if (conditions.stream().allMatch(c -> c.test(row))) {
                rows.add((E) row);
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        Field field = Realm.Store.field(clazz, fieldName);
        conditions.add(row -> test.test(Realm.Store.value(field, row)));
        return this;
    }

    private static boolean sameNumber(Object value, Number number) {
        return value instanceof Number && number != null ? ((Number) value).longValue() == number.longValue() : Objects.equals(value, number);
    }
}
