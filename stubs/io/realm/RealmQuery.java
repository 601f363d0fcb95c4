// In-memory stand-in for the Realm library (io.realm): a query on one model class. Conditions name
// fields as Realm does ("fileUpload.id" follows a link; through a list of links a condition holds when
// it holds for one element), all of them must hold, and not() negates the next one. Sorts and limits
// apply in the order they are added.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<UnaryOperator<List<E>>> descriptors = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        RealmStore.info(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(fieldName, found -> RealmStore.same(found, value, false), value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, found -> RealmStore.same(found, value, casing == Case.INSENSITIVE), value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(fieldName, found -> !RealmStore.same(found, value, false), value);
    }

    /** An empty array matches nothing. */
    public RealmQuery<E> in(String fieldName, Object[] values) {
        return add(fieldName, found -> {
            for (Object value : values) {
                if (RealmStore.same(found, value, false)) {
                    return true;
                }
            }
            return false;
        }, values);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::startsWith);
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return add(fieldName, found -> found != null && RealmStore.compare(found, value) > 0, value);
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return add(fieldName, found -> found != null && RealmStore.compare(found, value) < 0, value);
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, BiPredicate<String, String> test) {
        // Lower-casing with Locale.ROOT here folds case beyond Latin-1, and so does
        // equalsIgnoreCase in the equalTo overload. Realm's Case.INSENSITIVE works only for
        // Latin-1 characters.
        boolean ignoreCase = casing == Case.INSENSITIVE;
        String term = ignoreCase ? value.toLowerCase(Locale.ROOT) : value;
        return add(fieldName, found -> found instanceof String
                && test.test(ignoreCase ? ((String) found).toLowerCase(Locale.ROOT) : (String) found, term), value);
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test, Object... values) {
        Field[] path = RealmStore.path(clazz, fieldName);
        for (Object value : values) {
            RealmStore.checkValue(path[path.length - 1], fieldName, value);
        }
        boolean negate = negateNext;
        negateNext = false;
        conditions.add(row -> RealmStore.values(row, path).stream().anyMatch(test) != negate);
        return this;
    }

    // ---------- sorts and limits ------------------------------------------------------------------

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    /** The first field decides, the next ones break ties; nulls come first in ascending order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> order = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Field[] path = RealmStore.path(clazz, fieldNames[i]);
            Comparator<Object> byField = (a, b) ->
                    RealmStore.compare(RealmStore.values(a, path).get(0), RealmStore.values(b, path).get(0));
            if (sortOrders[i] == Sort.DESCENDING) {
                byField = byField.reversed();
            }
            order = order == null ? byField : order.thenComparing(byField);
        }
        Comparator<Object> comparator = order;
        descriptors.add(rows -> {
            List<E> sorted = new ArrayList<>(rows);
            sorted.sort(comparator);
            return sorted;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only limits >= 1 are allowed. Yours was: " + limit);
        }
        descriptors.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    // ---------- running ---------------------------------------------------------------------------

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, clazz);
    }

    List<E> evaluate() {
        realm.checkOpen();
        List<E> rows = new ArrayList<>();
        for (E row : realm.store.rows(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) {
                rows.add(row);
            }
        }
        for (UnaryOperator<List<E>> descriptor : descriptors) {
            rows = descriptor.apply(rows);
        }
        return rows;
    }
}
