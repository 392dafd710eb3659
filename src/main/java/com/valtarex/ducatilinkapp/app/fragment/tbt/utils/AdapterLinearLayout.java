/*
 * Lays out every adapter item as a child view of a LinearLayout, without recycling, and rebuilds
 * all rows whenever the adapter reports a change or an invalidation. A row tap looks up the item
 * at that position and passes it to each registered listener. setAdapter links the adapter to the
 * observer and unhooks the previous adapter first.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout that shows one row per item of a BaseAdapter (for short lists inside a scroll view).
 * A tap on a row reports the adapter's item for that row to every SelectionListener.
 */
public class AdapterLinearLayout extends LinearLayout {

    private BaseAdapter adapter;
    private final List<SelectionListener> selectionListeners = new ArrayList<>();

    /**
     * A single observer instance is kept, so the exact object that was registered can later be
     * unregistered.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    /**
     * Only this constructor sets vertical orientation; the XML constructors keep whatever the
     * attributes give, and LinearLayout's own default is horizontal.
     */
    public AdapterLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        populate();
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Null and duplicate listeners are ignored, so each listener is called once per tap.
     */
    public void addSelectionListener(SelectionListener listener) {
        if (listener != null && !selectionListeners.contains(listener)) {
            selectionListeners.add(listener);
        }
    }

    public void removeSelectionListener(SelectionListener listener) {
        selectionListeners.remove(listener);
    }

    /**
     * Each call drops all rows and builds every row afresh with no convertView, so the cost grows
     * with the item count.
     */
    private void populate() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View row = adapter.getView(position, null, this);
            row.setOnClickListener(v -> onRowClicked(position));
            addView(row);
        }
    }

    private void onRowClicked(int position) {
        Object item = adapter.getItem(position);
        // Iterates over a copy, so a listener may add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (SelectionListener listener : new ArrayList<>(selectionListeners)) {
            listener.onItemSelected(item);
        }
    }
}
