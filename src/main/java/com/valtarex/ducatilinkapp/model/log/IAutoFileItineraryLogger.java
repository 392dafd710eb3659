/*
 * Adds hooks for automatic pause and resume and a per-step validity listener to the file-backed
 * itinerary logger.
 */
package com.valtarex.ducatilinkapp.model.log;

import io.reactivex.functions.Consumer;

public interface IAutoFileItineraryLogger extends IFileItineraryLogger {

    void setOnAutoPauseAction(Runnable autoPauseCallback);

    void setOnAutoResumeAction(Runnable autoResumeCallback);

    void setOnItineraryStepValidityListener(Consumer<Boolean> itineraryStepValidityListener);
}
