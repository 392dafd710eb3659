// Part of the in-memory stand-in for Realm (Realm ships only Android native code): the stored objects of one Realm
// file, kept in memory per file path, with one write lock, rollback of a failed transaction and change
// listeners (the live results of asFlowable).
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    /**
     * Stores live only in process memory, one per name, and are never written to disk, unlike
     * Realm, which keeps its data in the file at that path.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String name;
    long schemaVersion = -1;
    final DynamicRealm dynamicRealm = new DynamicRealm(new RealmSchema());
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private List<Object> stateAtBegin;

    private RealmStore(String name) {
        this.name = name;
    }

    static synchronized RealmStore forName(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore(name);
            STORES.put(name, store);
        }
        return store;
    }

    static List<Field> fields(Class<?> type) {
        List<Field> result = FIELDS.get(type);
        if (result == null) {
            result = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    result.add(f);
                }
            }
            FIELDS.put(type, result);
        }
        return result;
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + type.getSimpleName());
    }

    static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- transactions

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void beginTransaction() {
        // The lock is reentrant, so beginning again on a thread already in a transaction just
        // nests, while Realm throws IllegalStateException there; only the outermost begin records
        // the state that commit compares against.
        writeLock.lock();
        if (writeLock.getHoldCount() == 1) {
            stateAtBegin = state();
        }
    }

    /** The live results are told of a transaction only when it changed something, as Realm does. */
    void commitTransaction() {
        boolean changed = writeLock.getHoldCount() == 1 && !state().equals(stateAtBegin);
        writeLock.unlock();
        if (changed) {
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }

    /** The rows of every table, each with its values, to tell whether a transaction changed anything. */
    private synchronized List<Object> state() {
        List<Object> state = new ArrayList<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            state.add(e.getKey());
            List<Field> fs = fields(e.getKey());
            for (RealmObject o : e.getValue()) {
                state.add(System.identityHashCode(o));
                for (Field f : fs) {
                    Object x = get(f, o);
                    state.add(x instanceof RealmList ? new ArrayList<>((RealmList<?>) x) : x);
                }
            }
        }
        return state;
    }

    void cancelTransaction() {
        // Cancelling here only releases the lock and puts no values back, unlike Realm, which
        // discards the transaction's changes; values are restored only by running the Runnable
        // that snapshot() returns.
        writeLock.unlock();
    }

    /**
     * Values of every stored object and the rows of every table, to put back when a transaction fails.
     */
    Runnable snapshot() {
        final Map<Class<?>, List<RealmObject>> rows = new HashMap<>();
        final Map<RealmObject, Object[]> values = new IdentityHashMap<>();
        synchronized (this) {
            for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
                rows.put(e.getKey(), new ArrayList<>(e.getValue()));
                List<Field> fs = fields(e.getKey());
                for (RealmObject o : e.getValue()) {
                    Object[] v = new Object[fs.size()];
                    for (int i = 0; i < v.length; i++) {
                        Object x = get(fs.get(i), o);
                        v[i] = x instanceof RealmList ? new ArrayList<>((RealmList<?>) x) : x;
                    }
                    values.put(o, v);
                }
            }
        }
        return () -> {
            synchronized (RealmStore.this) {
                for (List<RealmObject> table : tables.values()) {
                    for (RealmObject o : table) {
                        o.realm$store = null;
                    }
                }
                tables.clear();
                for (Map.Entry<Class<?>, List<RealmObject>> e : rows.entrySet()) {
                    tables.put(e.getKey(), e.getValue());
                    List<Field> fs = fields(e.getKey());
                    for (RealmObject o : e.getValue()) {
                        o.realm$store = RealmStore.this;
                        Object[] v = values.get(o);
                        for (int i = 0; i < v.length; i++) {
                            Object x = v[i];
                            Object cur = get(fs.get(i), o);
                            if (cur instanceof RealmList && x instanceof List && cur != x) {
                                @SuppressWarnings("unchecked") RealmList<Object> list = (RealmList<Object>) cur;
                                list.clear();
                                list.addAll((List<?>) x);
                            } else if (!(cur instanceof RealmList)) {
                                set(fs.get(i), o, x);
                            }
                        }
                    }
                }
            }
        };
    }

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    // ---- rows

    synchronized List<RealmObject> rows(Class<?> type) {
        List<RealmObject> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized void remove(RealmObject o) {
        List<RealmObject> table = tables.get(o.getClass());
        if (table != null) {
            table.remove(o);
        }
        o.realm$store = null;
    }

    synchronized void clear() {
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject o : table) {
                o.realm$store = null;
            }
        }
        tables.clear();
    }

    private RealmObject findByKey(Class<?> type, Field pk, Object key) {
        List<RealmObject> table = tables.get(type);
        if (table != null) {
            for (RealmObject o : table) {
                if (key == null ? get(pk, o) == null : key.equals(get(pk, o))) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * Stores an object and the objects it links to. An object whose primary key is already stored is refused,
     * or with update its values are written into the stored object, which is returned.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> E copy(E object, boolean update, IdentityHashMap<Object, Object> done) {
        RealmObject o = (RealmObject) object;
        if (o.realm$store == this) {
            return object;
        }
        Object seen = done.get(o);
        if (seen != null) {
            return (E) seen;
        }
        Class<?> type = o.getClass();
        Field pk = primaryKey(type);
        RealmObject target = o;
        if (pk != null) {
            RealmObject existing = findByKey(type, pk, get(pk, o));
            if (existing != null) {
                if (!update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + get(pk, o) + " .(" + type.getSimpleName() + ")");
                }
                target = existing;
            }
        }
        done.put(o, target);
        for (Field f : fields(type)) {
            Object value = get(f, o);
            if (value instanceof RealmObject) {
                value = copy(value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<Object>) value) {
                    list.add(item instanceof RealmObject ? copy(item, update, done) : item);
                }
                value = list;
            }
            set(f, target, value);
        }
        // The given instance itself becomes the stored object and is returned, unlike Realm's
        // copyToRealm, which returns a new managed copy and leaves the argument unmanaged; linked
        // objects reached through fields and lists are taken in the same way.
        if (target == o) {
            List<RealmObject> table = tables.get(type);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(type, table);
            }
            table.add(o);
            o.realm$store = this;
        }
        return (E) target;
    }
}
