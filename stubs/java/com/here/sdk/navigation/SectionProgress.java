/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

/** What is left of one section. */
public final class SectionProgress {
    public int remainingDistanceInMeters;
    public int remainingDurationInSeconds;
    public int trafficDelayInSeconds;

    public SectionProgress(int remainingDistanceInMeters, int remainingDurationInSeconds, int trafficDelayInSeconds) {
        this.remainingDistanceInMeters = remainingDistanceInMeters;
        this.remainingDurationInSeconds = remainingDurationInSeconds;
        this.trafficDelayInSeconds = trafficDelayInSeconds;
    }
}
