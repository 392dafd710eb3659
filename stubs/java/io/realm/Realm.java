// Stand-in for Realm's io.realm.Realm (Realm ships only Android native code): an in-memory object store per
// Realm file (its path in the files directory of the application). Objects given to copyToRealm are stored as they are (with the objects they link to) and
// queries hand back those stored instances; a transaction holds the store's write lock, is undone when its block
// throws, and tells the live results of asFlowable when it commits.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.IdentityHashMap;

public class Realm implements Closeable {

    static volatile Context applicationContext;

    final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = RealmStore.forName(configuration.path);
        synchronized (store) {
            long version = configuration.getSchemaVersion();
            if (store.schemaVersion < 0) {
                store.schemaVersion = version;
            } else if (store.schemaVersion > version) {
                throw new IllegalArgumentException("Provided schema version " + version
                        + " is less than last set version " + store.schemaVersion + ".");
            } else if (store.schemaVersion < version) {
                if (configuration.getMigration() != null) {
                    // The migration gets the store's shared DynamicRealm, which holds only schema
                    // and no rows, so data changes that a migration makes through it never reach
                    // the stored objects.
                    configuration.getMigration().migrate(store.dynamicRealm, store.schemaVersion, version);
                } else {
                    // Throws IllegalStateException where Realm throws
                    // RealmMigrationNeededException.
                    throw new IllegalStateException("Migration is required due to schema version change from "
                            + store.schemaVersion + " to " + version);
                }
                store.schemaVersion = version;
            }
        }
        return new Realm(store);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        store.beginTransaction();
        Runnable rollback = store.snapshot();
        boolean committed = false;
        try {
            transaction.execute(this);
            committed = true;
        } catch (Throwable e) {
            rollback.run();
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        } finally {
            if (committed) {
                store.commitTransaction();
            } else {
                store.cancelTransaction();
            }
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite(object);
        return store.copy(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite(object);
        return store.copy(object, true, new IdentityHashMap<>());
    }

    public void deleteAll() {
        checkOpen();
        store.checkInTransaction();
        store.clear();
    }

    @Override
    public void close() {
        // Only marks this instance closed; the store and its objects stay in memory, and nothing
        // counts open instances per thread as Realm does.
        closed = true;
    }

    private void checkWrite(Object object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
