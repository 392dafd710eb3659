package com.valtarex.ducatilinkmyspin.utils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Bridges data binding observables to RxJava streams. A stream emits only on changes after
 * subscribing; the current value is not emitted at subscription. Each subscriber registers its own
 * callback, removed on dispose.
 */
public class ObservableStreams {

    /**
     * Creates an observable using the data binding framework observables.
     *
     * @param observable The data binding observable to observe.
     * @return The observable instance.
     */
    private static Observable<ObservableBoolean> createBooleanObservable(@NonNull final ObservableBoolean observable) {
        // The callback emits the observable itself; the public method's map reads the value right
        // after the notification, on the notifying thread.
        return Observable.create(e -> {
            final OnPropertyChangedCallback callback = new BooleanCallback(observable, e);
            observable.addOnPropertyChangedCallback(callback);
            // Removes the callback when the subscriber disposes, so the data binding observable
            // stops holding the emitter.
            e.setCancellable(() -> observable.removeOnPropertyChangedCallback(callback));
        });
    }

    /**
     * Creates an observable using the data binding framework observables.
     *
     * @param observable The data binding observable to observe.
     * @return The observable instance.
     */
    private static <T> Observable<ObservableField<T>> createFieldObservable(@NonNull final ObservableField<T> observable) {
        return Observable.create(e -> {
            final OnPropertyChangedCallback callback = new FieldCallback(observable, e);
            observable.addOnPropertyChangedCallback(callback);
            e.setCancellable(() -> observable.removeOnPropertyChangedCallback(callback));
        });
    }

    /**
     * Creates an observable using the data binding framework observables.
     *
     * @param observable The data binding observable to observe.
     * @return The observable instance.
     */
    private static Observable<ObservableInt> createIntObservable(@NonNull final ObservableInt observable) {
        return Observable.create(e -> {
            final OnPropertyChangedCallback callback = new IntCallback(observable, e);
            observable.addOnPropertyChangedCallback(callback);
            e.setCancellable(() -> observable.removeOnPropertyChangedCallback(callback));
        });
    }

    /**
     * Observes a data binding variable holding a {@link Boolean} variable.
     *
     * @param observable The data binding variable to observe.
     * @return The observable for the variable.
     */
    public static Observable<Boolean> observeBoolean(@NonNull final ObservableBoolean observable) {
        // No initial value; only later changes emit.
        return createBooleanObservable(observable).map(ObservableBoolean::get);
    }

    /**
     * Observes a data binding variable holding an object.
     *
     * @param observable The data binding variable to observe.
     * @param <T>        The type of the value held by the field.
     * @return The observable for the variable.
     */
    public static <T> Observable<T> observeField(@NonNull final ObservableField<T> observable) {
        // ObservableField may hold null, but an RxJava 2 map that returns null signals
        // NullPointerException and ends the stream.
        return createFieldObservable(observable).map(ObservableField::get);
    }

    /**
     * Observes a data binding variable holding an {@link Integer} variable.
     *
     * @param observable The data binding variable to observe.
     * @return The observable for the variable.
     */
    public static Observable<Integer> observeInt(@NonNull final ObservableInt observable) {
        return createIntObservable(observable).map(ObservableInt::get);
    }

    /**
     * Observes a data binding variable holding a list of items.
     *
     * @param observable The data binding variable to observe.
     * @param <T>        The type of the items in the list.
     * @return The observable for the list.
     */
    public static <T> Observable<List<T>> observeList(@NonNull final ObservableList<T> observable) {
        // Only insertions and removals emit; whole-list changes, range changes and moves are
        // ignored by ListCallback. Each emission is the observed list itself, so later mutations
        // show through.
        return Observable.create(e -> {
            final ObservableList.OnListChangedCallback callback = new ListCallback(observable, e);
            observable.addOnListChangedCallback(callback);
            e.setCancellable(() -> observable.removeOnListChangedCallback(callback));
        });
    }

    /**
     * Observes a data binding variable holding a {@link Boolean} variable and posts
     * the result on the main thread.
     *
     * @param observable The data binding variable to observe.
     * @return The observable for the variable.
     */
    public static Observable<Boolean> observeBooleanOnMain(@NonNull final ObservableBoolean observable) {
        // observeOn moves only delivery to the main thread; the value is still read on the thread
        // that changed it.
        return ObservableStreams.observeBoolean(observable)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Observes a data binding variable holding an object and posts
     * the result on the main thread.
     *
     * @param observable The data binding variable to observe.
     * @param <T>        The type of the value held by the field.
     * @return The observable for the variable.
     */
    public static <T> Observable<T> observeFieldOnMain(@NonNull final ObservableField<T> observable) {
        // Same null rule as observeField applies before the thread switch.
        return ObservableStreams.observeField(observable)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Observes a data binding variable holding an {@link Integer} variable and posts
     * the result on the main thread.
     *
     * @param observable The data binding variable to observe.
     * @return The observable for the variable.
     */
    public static Observable<Integer> observeIntOnMain(@NonNull final ObservableInt observable) {
        return ObservableStreams.observeInt(observable)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Observes a data binding variable holding a list of items and posts
     * the result on the main thread.
     *
     * @param observable The data binding variable to observe.
     * @param <T>        The type of the items in the list.
     * @return The observable for the list.
     */
    public static <T> Observable<List<T>> observeListOnMain(@NonNull final ObservableList<T> observable) {
        // The emitted list is live; iterating it on the main thread while another thread mutates
        // it can conflict.
        return ObservableStreams.observeList(observable)
                .observeOn(AndroidSchedulers.mainThread());
    }

}
