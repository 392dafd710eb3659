// Stand-in for Realm's io.realm.RealmMigration (Realm ships only Android native code): a schema migration step.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
