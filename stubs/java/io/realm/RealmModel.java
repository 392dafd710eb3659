// Stand-in for Realm's io.realm.RealmModel (Realm ships only Android native code): marker of a model class.
package io.realm;

public interface RealmModel {
}
