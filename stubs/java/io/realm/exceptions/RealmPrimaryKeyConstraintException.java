// Stand-in for Realm's io.realm.exceptions.RealmPrimaryKeyConstraintException (Realm ships only Android native
// code): thrown when an object is added with a primary key that is already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
