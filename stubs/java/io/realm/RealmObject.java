// Stand-in for Realm's io.realm.RealmObject (Realm ships only Android native code). An object becomes managed when
// copyToRealm stores it; the store keeps that very instance, so changes made inside a transaction are stored.
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient RealmStore realm$store;

    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$store.checkInTransaction();
        realm$store.remove(this);
    }
}
