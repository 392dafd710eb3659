package com.valtarex.ducatilinkmyspin.utils;

import androidx.databinding.ObservableList;

import io.reactivex.ObservableEmitter;

/**
 * Emits the list itself only on insertions and removals. Whole-list changes, in-place range
 * changes and moves produce no emission.
 */
class ListCallback extends ObservableList.OnListChangedCallback {

    final ObservableList list;

    final ObservableEmitter emitter;

    /**
     * The main constructor for the class.
     *
     * @param list    The observable instance used in this instance of the callback.
     * @param emitter The emitter subscribing the observable.
     */
    ListCallback(final ObservableList list, final ObservableEmitter emitter) {
        this.list = list;
        this.emitter = emitter;
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        // Emits once per inserted range, not once per item.
        if (sender == this.list) {
            this.emitter.onNext(this.list);
        }
    }

    /**
     * Changes reported for the whole list are not forwarded.
     */
    @Override
    public void onChanged(ObservableList sender) {
        // No-op.
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        // No-op.
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        // No-op.
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        if (sender == this.list) {
            this.emitter.onNext(this.list);
        }
    }
}
