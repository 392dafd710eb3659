// Stand-in for Realm's io.realm.RealmResults (Realm ships only Android native code): the objects a query found,
// always loaded. asFlowable emits them and emits the query's new result after each committed transaction that changed the store, until
// the subscription is cancelled.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final RealmQuery<E> query;
    private final List<E> items;

    RealmResults(RealmStore store, RealmQuery<E> query, List<E> items) {
        this.store = store;
        this.query = query;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean isLoaded() {
        return true;
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(0);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return query.copy().sort(fieldName, sortOrder).findAll();
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        for (E item : new ArrayList<>(items)) {
            store.remove((RealmObject) item);
        }
        return !items.isEmpty();
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            Runnable listener = () -> {
                // commits on different threads hand their results over one at a time
                synchronized (emitter) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(query.findAll());
                    }
                }
            };
            synchronized (emitter) {
                store.addListener(listener);
                emitter.setCancellable(() -> store.removeListener(listener));
                emitter.onNext(this);
            }
        }, BackpressureStrategy.LATEST);
    }
}
