// Stand-in for Realm's io.realm.DynamicRealmObject (Realm ships only Android native code): one row of a dynamic
// Realm class, read and written by field name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject {

    private final Map<String, Object> values = new LinkedHashMap<>();

    private DynamicRealmObject() {
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) values.get(fieldName);
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public void set(String fieldName, Object value) {
        values.put(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }
}
