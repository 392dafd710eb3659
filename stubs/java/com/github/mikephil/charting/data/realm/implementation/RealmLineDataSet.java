// Stand-in for MPAndroidChart's Realm data sets (com.github.mikephil.charting.data.realm, not served on
// Maven Central): a plain replacement with only the members the project calls. It reads one entry
// per result object, x and y from the two named numeric fields.
package com.github.mikephil.charting.data.realm.implementation;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmLineDataSet<T extends RealmObject> extends LineDataSet {
    protected final RealmResults<T> results;
    protected final String xValuesField;
    protected final String yValuesField;

    public RealmLineDataSet(RealmResults<T> result, String xValuesField, String yValuesField) {
        super(toEntries(result, xValuesField, yValuesField), "");
        this.results = result;
        this.xValuesField = xValuesField;
        this.yValuesField = yValuesField;
    }

    private static <T> List<Entry> toEntries(List<T> result, String xField, String yField) {
        List<Entry> entries = new ArrayList<>();
        if (result == null) {
            return entries;
        }
        for (T object : result) {
            entries.add(new Entry(number(object, xField), number(object, yField)));
        }
        return entries;
    }

    /** The value of a numeric field of the object (searched up its class chain); 0 when unset. */
    static float number(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                Object v = f.get(object);
                return v instanceof Number ? ((Number) v).floatValue() : 0f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + object.getClass().getName());
    }
}
