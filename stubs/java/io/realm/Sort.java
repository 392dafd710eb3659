// Stand-in for Realm's io.realm.Sort (Realm ships only Android native code): sort directions of a query.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
