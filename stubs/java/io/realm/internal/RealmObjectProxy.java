// Stand-in for Realm's io.realm.internal.RealmObjectProxy (Realm ships only Android native code). In this in-memory
// stand-in no managed proxy classes exist: stored objects are the model instances themselves.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
