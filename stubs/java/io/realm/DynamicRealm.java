// Stand-in for Realm's io.realm.DynamicRealm (Realm ships only Android native code): the untyped view of a Realm
// that a migration works on, here its in-memory schema.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
