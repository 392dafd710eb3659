/*
 * Extends the itinerary step logger so each step can move the backend itinerary between "resumed"
 * and "paused" on its own, and reports each step's validity to a listener. onInitialize subscribes
 * a BehaviorSubject to the backend itinerary, and onLog reads its latest status, runs the resume
 * and pause checks, then hands the step to the base class, which records and writes it. Manual
 * pause and resume push "paused" and "resumed" with blocking calls, and dispose pushes
 * "uploadable". Without DMS neither automatic change can fire, since connection always counts as
 * present and every step is valid.
 */
package com.valtarex.ducatilinkapp.model.log;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.exceptions.Exceptions;

import java.util.Objects;

public class AutoPauseAutoResumeItineraryIncrementalLogger extends ItineraryIncrementalLogger implements IAutoFileItineraryLogger {

    /**
     * Holds the latest itinerary emitted by the backend; until the first emission the status reads
     * as null, so neither check acts.
     */
    private BehaviorSubject<Itinerary> itinerary = BehaviorSubject.create();

    private Runnable autoPauseCallback;
    private Runnable autoResumeCallback;
    private Consumer<Boolean> itineraryStepValidityListener;

    /**
     * Consecutive invalid steps seen by the auto-pause check, together with the status seen on the
     * previous check.
     */
    private int notValidStepCount;
    private String lastItineraryStatus;

    /**
     * The second argument is passed on as the bike id, which the base class uses to look up DMS
     * support, create the itinerary and find the peripheral.
     */
    public AutoPauseAutoResumeItineraryIncrementalLogger(String subPath, String deviceAddress, String parentItineraryId) {
        super(subPath, deviceAddress, parentItineraryId);
    }

    private void checkAutoPause(ItineraryStep itineraryStep, String itineraryStatus) {
        if(Objects.equals(itineraryStatus, "resumed")){
            // Because of the short-circuit ||, the invalid-step counter is only updated while the
            // peripheral counts as connected.
            if(!isConnected(hasDms) || isNotValidForFiveSteps(itineraryStep, itineraryStatus)){
                ducatiInterface.updateItineraryStatus(itineraryId, "paused").blockingGet();
                if(autoPauseCallback != null) autoPauseCallback.run();
            }
        }
    }

    private void checkAutoResume(ItineraryStep itineraryStep, String itineraryStatus) {
        // Every condition must hold at once; with hasDms false this never passes.
        if(hasDms && Objects.equals(itineraryStatus, "paused") && isValid(itineraryStep) && isConnected(hasDms)) {
            ducatiInterface.updateItineraryStatus(itineraryId, "resumed").blockingGet();
            if (autoResumeCallback != null) autoResumeCallback.run();
        }
    }

    private boolean isConnected(boolean hasDms) {
        return !hasDms || peripheral.getStatus() == Peripheral.Status.CONNECTED;
    }


    private boolean isNotValidForFiveSteps(ItineraryStep itineraryStep, String itineraryStatus) {
        boolean isStepValid = isValid(itineraryStep);

        //counts consecutive not valid steps with the same status, if at least 5 not valid steps are recorded, then return true
        notValidStepCount = !isStepValid && Objects.equals(lastItineraryStatus, itineraryStatus) ? ++notValidStepCount : 0;
        lastItineraryStatus = itineraryStatus;

        return notValidStepCount >= 5;

    }


    @Override
    public void setOnAutoPauseAction(Runnable autoPauseCallback) {
        this.autoPauseCallback = autoPauseCallback;
    }

    @Override
    public void setOnAutoResumeAction(Runnable autoResumeCallback) {
        this.autoResumeCallback = autoResumeCallback;
    }

    @Override
    public void setOnItineraryStepValidityListener(Consumer<Boolean> itineraryStepValidityListener) {
        this.itineraryStepValidityListener = itineraryStepValidityListener;
    }

    @Override
    protected void onDispose() {
        super.onDispose();
        ducatiInterface.updateItineraryStatus(itineraryId, "uploadable").blockingGet();
    }

    @Override
    public void onInitialize() {
        super.onInitialize();
        ducatiInterface.getItinerary(itineraryId).subscribe(itinerary);
    }

    @Override
    protected String onLog(Object... args) {
        ItineraryStep itineraryStep = (ItineraryStep) args[0];
        if(itineraryStep != null){
            // Both checks read this one status snapshot, so at most one of them acts per step:
            // resume needs "paused", pause needs "resumed".
            String itineraryStatus = itinerary.getValue() != null ? itinerary.getValue().status() : null;
            checkAutoResume(itineraryStep, itineraryStatus);
            checkAutoPause(itineraryStep, itineraryStatus);
            if(itineraryStepValidityListener != null){
                try {
                    itineraryStepValidityListener.accept(isValid(itineraryStep));
                } catch (Exception e) {
                    // Exceptions.propagate rethrows a checked exception from the listener as an
                    // unchecked one.
                    throw Exceptions.propagate(e);
                }
            }
        }
        return super.onLog(args);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ducatiInterface.updateItineraryStatus(itineraryId, "paused").blockingGet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ducatiInterface.updateItineraryStatus(itineraryId, "resumed").blockingGet();
    }
}
