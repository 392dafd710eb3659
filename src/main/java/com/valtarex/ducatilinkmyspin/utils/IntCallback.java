package com.valtarex.ducatilinkmyspin.utils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import io.reactivex.ObservableEmitter;

/**
 * Emits the observable itself on each change of that observable; propertyId is not inspected.
 */
class IntCallback extends Observable.OnPropertyChangedCallback {

    final ObservableInt observable;

    final ObservableEmitter emitter;

    /**
     * The main constructor for the class.
     *
     * @param observable The observable instance used in this instance of the callback.
     * @param emitter The emitter subscribing the observable.
     */
    IntCallback(final ObservableInt observable, final ObservableEmitter emitter) {
        this.observable = observable;
        this.emitter = emitter;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (sender == this.observable) {
            emitter.onNext(this.observable);
        }
    }
}
