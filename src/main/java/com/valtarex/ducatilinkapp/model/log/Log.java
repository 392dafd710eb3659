/*
 * Holds observable logging state: the active itinerary's bike id, device address, paused flag and
 * last-step validity, plus the known log file names and the ids currently being session-logged.
 * Every setter replaces its value and then calls notifyChanges. The constructor also calls it
 * once, while all fields still hold their defaults.
 */
package com.valtarex.ducatilinkapp.model.log;

import app.util.ChangeNotifier;

import java.util.HashSet;
import java.util.Set;

public class Log extends ChangeNotifier<Log> {
    private String itineraryDeviceAddress;
    private Set<String> logFiles = new HashSet<>();
    private Set<String> loggingDeviceAddresses = new HashSet<>();
    private boolean itineraryLastStepValid;
    private boolean itineraryPaused;
    private String itineraryBikeId;
    public Log() {
        notifyChanges();
    }

    public String getItineraryBikeId() {
        return itineraryBikeId;
    }

    public String getItineraryDeviceAddress() {
        return itineraryDeviceAddress;
    }

    /**
     * Returns the live internal set, not a copy; later setLogFiles calls clear and refill this
     * same object.
     */
    public Set<String> getLogFiles() {
        return logFiles;
    }

    public Set<String> getLoggingDeviceAddresses() {
        return loggingDeviceAddresses;
    }

    public boolean isItineraryLastStepValid() {
        return itineraryLastStepValid;
    }

    public boolean isItineraryLogPaused() {
        return itineraryPaused;
    }

    public boolean isItineraryLogResumed() {
        return !itineraryPaused;
    }

    /**
     * An itinerary counts as started whenever a bike id is set; setting the id back to null ends
     * it.
     */
    public boolean isItineraryLogStarted() {
        return itineraryBikeId != null;
    }

    public void setItineraryBikeId(String periphericId) {
        this.itineraryBikeId = periphericId;
        notifyChanges();
    }

    public void setItineraryDeviceAddress(String itineraryDeviceAddress) {
        this.itineraryDeviceAddress = itineraryDeviceAddress;
        notifyChanges();
    }

    public void setItineraryLastStepValid(boolean itineraryStepValid) {
        this.itineraryLastStepValid = itineraryStepValid;
        notifyChanges();
    }

    public void setItineraryLogPaused(boolean itineraryPaused) {
        this.itineraryPaused = itineraryPaused;
        notifyChanges();
    }

    /**
     * A null array leaves the set empty, and duplicate names collapse into one entry.
     */
    public void setLogFiles(String[] logFiles) {
        this.logFiles.clear();
        if (logFiles != null) {
            for (int i = 0; i < logFiles.length; i++) {
                this.logFiles.add(logFiles[i]);
            }
        }
        notifyChanges();
    }

    public void setLoggingDeviceAddresses(Set<String> loggingDeviceAddresses) {
        // Copying first lets callers pass this object's own set or a live view such as a map's
        // keySet. Clearing before taking the copy would empty such input.
        Set<String> copy = new HashSet<>(loggingDeviceAddresses);
        this.loggingDeviceAddresses.clear();
        this.loggingDeviceAddresses.addAll(copy);
        notifyChanges();
    }
}
