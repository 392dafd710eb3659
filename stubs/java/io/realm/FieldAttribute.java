// Stand-in for Realm's io.realm.FieldAttribute (Realm ships only Android native code): attributes of a schema field.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
