/*
 * Pairs a map polyline with the elapsed time of each of its points and optional bounds, and finds
 * the point nearest to a given elapsed time. elapsedTimes must be sorted in ascending order and
 * aligned index by index with the polyline's points, since the lookup binary-searches the times
 * and reads the point at the same index.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.auto.value.AutoValue;

import java.util.Arrays;

@AutoValue
public abstract class MapDataSet {

  public static Builder builder() {
    return new AutoValue_MapDataSet.Builder();
  }

  public abstract PolylineOptions polyline();
  public abstract float[] elapsedTimes();
  public abstract @Nullable LatLngBounds bounds();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setPolyline(PolylineOptions polyline);
    public abstract Builder setElapsedTimes(float[] elapsedTimes);
    public abstract Builder setBounds(LatLngBounds bounds);

    public abstract MapDataSet build();
  }

  // returns the polyline point whose elapsed time is closest to the given one
  public LatLng getLatLngForElapsedTime(float elapsedTime) {
    int match;

    // Negative times and an empty time array return null, so callers must handle a null point.
    if (elapsedTime < 0) {
      return null;
    } else {
      float[] stepDataSet = elapsedTimes();
      if (stepDataSet.length <= 0) return null;
      else if ((match = Arrays.binarySearch(stepDataSet, elapsedTime)) >= 0) {
        return polyline().getPoints().get(match);
      } else {
        // Example with times [0, 10, 20]: 14 gives match -3 and ip 2, and 10 is nearer than 20, so
        // index 1 is returned; 15 is equally far from both and returns index 2; 25 gives ip 3,
        // past the end, so index 2.
        int ip = -match - 1;
        if (ip <= 0) {
          return polyline().getPoints().get(0);
        } else if (ip >= stepDataSet.length || Math.abs(stepDataSet[ip] - elapsedTime) > Math.abs(stepDataSet[ip - 1] - elapsedTime)) {
          return polyline().getPoints().get(ip - 1);
        } else {
          return polyline().getPoints().get(ip);
        }
      }
    }
  }

}
