// Stand-in for Realm's io.realm.RealmList (Realm ships only Android native code): a list field of a model.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
