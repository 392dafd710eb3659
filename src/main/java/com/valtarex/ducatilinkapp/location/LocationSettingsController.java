/*
 * Passes location status from callers into a shared LocationState and opens the system location
 * settings screen. Each setter writes one flag of that state: the GPS-provider and requesting
 * setters both set moving, the bound and network-provider setters both set tracking, and the
 * foreground setter sets enabled. Calls that share a flag overwrite one another, so the later call
 * wins.
 */
package com.valtarex.ducatilinkapp.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.provider.Settings;

import app.util.LocationState;

/*
*  LocationSettingsController.java
*/
public class LocationSettingsController {
    private Context context;
    private LocationState location;

    public LocationSettingsController(Context context, LocationState location) {
        this.context = context;
        this.location = location;
    }

    public void makeLocationAvailable() {
        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // startActivity from a context that is not an Activity needs NEW_TASK, and this flag lets
        // any Context passed in open the screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(i);
    }

    public void setGPSProviderEnabled(boolean enabled) {
        this.location.setMoving(enabled);
    }

    public void setLocationServiceBound(boolean enabled) {
        this.location.setTracking(enabled);
    }

    public void setLocationServiceForeground(boolean enabled) {
        this.location.setEnabled(enabled);
    }

    public void setNetworkProviderEnabled(boolean enabled) {
        this.location.setTracking(enabled);
    }

    public void setRawLocation(Location location) {this.location.setLocation(location);}

    public void setRequestingLocation(boolean enabled) {
        this.location.setMoving(enabled);
    }
}
