package com.valtarex.ducatilinkmyspin.utils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import io.reactivex.ObservableEmitter;

/**
 * Emits the field itself on each change; the sender check ignores other observables, and
 * propertyId is not inspected.
 */
class FieldCallback extends Observable.OnPropertyChangedCallback {

    final ObservableField field;

    final ObservableEmitter emitter;

    /**
     * The main constructor for the class.
     *
     * @param field   The observable instance used in this instance of the callback.
     * @param emitter The emitter subscribing the observable.
     */
    FieldCallback(final ObservableField field, final ObservableEmitter emitter) {
        this.field = field;
        this.emitter = emitter;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (sender == this.field) {
            emitter.onNext(this.field);
        }
    }
}
