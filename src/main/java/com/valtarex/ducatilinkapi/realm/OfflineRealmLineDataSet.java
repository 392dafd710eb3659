package com.valtarex.ducatilinkapi.realm;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.realm.implementation.RealmLineDataSet;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OfflineRealmLineDataSet<T extends RealmObject> extends RealmLineDataSet<T> {

    public OfflineRealmLineDataSet(RealmResults<T> result, String yValuesField, String xIndexField, double ratio) {
        super(result, yValuesField, xIndexField);
    }

    @Override
    public List<Entry> getEntriesForXValue(float xVal) {

        List<Entry> entries = new ArrayList<>();

        // Preconditions: mValues is sorted ascending by getX() and is not empty. With an empty list,
        // binarySearch gives -1, index becomes 0, and get(0) throws. If several entries match
        // exactly, any one of them may be returned.
        int index = Collections.binarySearch(mValues, new Entry(xVal, 0F),
                (o1, o2) -> Float.compare(o1.getX(), o2.getX()));

        if (index >= 0) {
            entries.add(mValues.get(index));
            return entries;
        }

        // This is the insertion point. For getX() values 1, 3, 7 and xVal 4, binarySearch returns -3,
        // so index is 2.
        index = -index - 1;

        if (index <= 0) {
            entries.add(mValues.get(0));
            return entries;
        }

        if(index >= mValues.size()) {
            entries.add(mValues.get(index - 1));
            return entries;
        }

        float valHigh = mValues.get(index).getX();
        float valLow = mValues.get(index - 1).getX();

        // The neighbour nearer to xVal wins. In the example, |7-4|=3 > |3-4|=1, so the entry at 3
        // is returned. On a tie (xVal 5) the higher entry is returned.
        boolean closestHigh = (Math.abs(valHigh - xVal) > Math.abs(valLow - xVal));
        entries.add(closestHigh ? mValues.get(index - 1) : mValues.get(index));

        return entries;
    }
}
