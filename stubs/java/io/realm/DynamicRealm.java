// Stand-in for Realm's io.realm.DynamicRealm (Realm ships only Android native code): the untyped view of a Realm
// that a migration works on, here its in-memory schema and rows.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return RealmStore.forName(configuration.getRealmFileName()).dynamicRealm;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public DynamicRealmObject createObject(String className) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return objectSchema.newRow();
    }
}
