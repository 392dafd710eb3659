package com.valtarex.ducatilinkmyspin.utils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import io.reactivex.ObservableEmitter;

/**
 * Emits the observable itself on each change of that observable; notifications from other senders
 * are ignored.
 */
class BooleanCallback extends Observable.OnPropertyChangedCallback {

    final ObservableBoolean observable;

    final ObservableEmitter emitter;

    /**
     * The main constructor for the class.
     *
     * @param observable The observable instance used in this instance of the callback.
     * @param emitter The emitter subscribing the observable.
     */
    BooleanCallback(final ObservableBoolean observable, final ObservableEmitter emitter) {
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
