// Stand-in for Realm's io.realm.RealmQuery (Realm ships only Android native code): conditions over the stored
// objects of one class, evaluated in memory. Field names may be link paths ("bike.profile.id"). Conditions are
// joined by AND, or() starts a new alternative (AND binds tighter than OR), sorts apply in the order given.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();
    private RealmQuery<E> parent;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    // ---- field values

    static Object value(Object object, String path) {
        Object current = object;
        for (String name : path.split("\\.")) {
            if (current == null) {
                return null;
            }
            Field f = RealmStore.field(current.getClass(), name);
            current = RealmStore.get(f, current);
        }
        return current;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        // Only the first name of a link path is looked up here; later names are looked up when the
        // query runs, while Realm checks the whole path at once.
        RealmStore.field(clazz, field.split("\\.")[0]);
        alternatives.get(alternatives.size() - 1).add(o -> test.test(value(o, field)));
        return this;
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String field, String value) {
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Float value) {
        return add(field, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return add(field, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> greaterThan(String field, Date value) {
        return add(field, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) {
        return add(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String field, Date value) {
        return add(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> isNull(String field) {
        return add(field, Objects::isNull);
    }

    public RealmQuery<E> isNotEmpty(String field) {
        return add(field, v -> v instanceof String ? !((String) v).isEmpty()
                : v instanceof Collection ? !((Collection<?>) v).isEmpty() : v != null);
    }

    public RealmQuery<E> contains(String field, String value) {
        return add(field, v -> v instanceof String && ((String) v).contains(value));
    }

    /**
     * The conditions up to endGroup() count as one condition: an object passes when it passes one
     * of the group's alternatives.
     */
    public RealmQuery<E> beginGroup() {
        RealmQuery<E> group = new RealmQuery<>(store, clazz);
        group.parent = this;
        return group;
    }

    public RealmQuery<E> endGroup() {
        if (parent == null) {
            throw new UnsupportedOperationException("Subgroup end without a beginning");
        }
        final List<List<Predicate<Object>>> groupAlternatives = alternatives;
        parent.alternatives.get(parent.alternatives.size() - 1).add(o -> {
            for (List<Predicate<Object>> conditions : groupAlternatives) {
                if (conditions.stream().allMatch(p -> p.test(o))) {
                    return true;
                }
            }
            return false;
        });
        return parent;
    }

    public RealmQuery<E> or() {
        if (alternatives.get(alternatives.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        RealmStore.field(clazz, field.split("\\.")[0]);
        Comparator<Object> c = (a, b) -> compare(value(a, field), value(b, field));
        sorts.add(sortOrder == Sort.DESCENDING ? c.reversed() : c);
        return this;
    }

    RealmQuery<E> copy() {
        RealmQuery<E> q = new RealmQuery<>(store, clazz);
        q.alternatives.clear();
        for (List<Predicate<Object>> conditions : alternatives) {
            q.alternatives.add(new ArrayList<>(conditions));
        }
        q.sorts.addAll(sorts);
        return q;
    }

    // ---- results

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> result = new ArrayList<>();
        for (RealmObject o : store.rows(clazz)) {
            for (List<Predicate<Object>> conditions : alternatives) {
                boolean all = true;
                for (Predicate<Object> p : conditions) {
                    if (!p.test(o)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    result.add((E) o);
                    break;
                }
            }
        }
        if (!sorts.isEmpty()) {
            Comparator<Object> order = sorts.get(0);
            for (int i = 1; i < sorts.size(); i++) {
                order = order.thenComparing(sorts.get(i));
            }
            result.sort(order);
        }
        return result;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, this, run());
    }

    public RealmResults<E> findAllAsync() {
        // Runs the query at once on the calling thread, so the results are complete on return,
        // unlike Realm, which loads them in the background and reports through change listeners.
        return findAll();
    }

    public E findFirst() {
        List<E> result = run();
        return result.isEmpty() ? null : result.get(0);
    }

    public long count() {
        return run().size();
    }
}
