/*
 * A logger tied to an itinerary, exposing that itinerary's id.
 */
package com.valtarex.ducatilinkapp.model.log;

public interface IItineraryLogger extends ILogger {
    String getItineraryId();
}
