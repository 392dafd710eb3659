/*
 * Combines file access and itinerary id for loggers that provide both.
 */
package com.valtarex.ducatilinkapp.model.log;

public interface IFileItineraryLogger extends IFileLogger, IItineraryLogger {
}
