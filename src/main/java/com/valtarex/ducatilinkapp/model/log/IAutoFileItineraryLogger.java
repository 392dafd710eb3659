package com.valtarex.ducatilinkapp.model.log;

import f.b.f0.g_2;

/**
 * Itinerary file logger with callbacks for automatic pause, automatic resume and per-step
 * validity.
 */
public interface IAutoFileItineraryLogger extends IFileItineraryLogger {

    void setOnAutoPauseAction(Runnable autoPauseCallback);

    void setOnAutoResumeAction(Runnable autoResumeCallback);

    void setOnItineraryStepValidityListener(g_2<Boolean> itineraryStepValidityListener);
}
