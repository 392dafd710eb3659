// Stand-in for Realm's io.realm.RealmList (Realm ships only Android native code): a list field of a model.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(java.util.Arrays.asList(objects));
    }

    RealmList(Collection<E> items) {
        super(items);
    }
}
