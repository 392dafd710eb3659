/*
 * Observable holder for the latest device location plus enabled, tracking and moving flags; every
 * setter stores its value and then calls notifyChanges, so subscribers receive this same instance
 * after each change, even when the value is unchanged.
 */
package app.util;

import android.location.Location;

public class LocationState extends ChangeNotifier<LocationState> {

    private Location location;
    private float bearing;
    private boolean enabled;
    private boolean tracking;
    private boolean moving;

    /**
     * With no location each numeric getter returns 0 and each text getter null.
     */
    public double getAccuracy() {
        return location == null ? 0 : location.getAccuracy();
    }

    public double getAltitude() {
        return location == null ? 0 : location.getAltitude();
    }

    public String getAltitudeText() {
        return location == null ? null : String.valueOf(location.getAltitude());
    }

    public float getBearing() {
        return bearing;
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public String getLatitudeText() {
        return location == null ? null : String.valueOf(location.getLatitude());
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    public String getLongitudeText() {
        return location == null ? null : String.valueOf(location.getLongitude());
    }

    public double getSpeed() {
        // Location reports metres per second; multiplying by 3.6 gives km/h, so 10 m/s reads as
        // 36.
        return location == null ? 0 : location.getSpeed() * 3.6f;
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean isTracking() {
        return tracking;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasCoordinates() {
        // A fix lying exactly on the equator or the prime meridian also reports no coordinates.
        return getLatitude() != 0 && getLongitude() != 0;
    }

    public void setLocation(Location location) {
        if (this.location != null && location != null) {
            // Bearing is from the previous fix to the new one, in degrees east of true north; it
            // resets to 0 when either fix is null.
            bearing = this.location.bearingTo(location);
        } else bearing = 0;

        this.location = location;
        this.notifyChanges();
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
        this.notifyChanges();
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
        this.notifyChanges();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.notifyChanges();
    }
}
