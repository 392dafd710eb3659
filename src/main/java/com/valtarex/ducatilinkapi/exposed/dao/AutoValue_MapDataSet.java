/*
 * Holds an immutable record of a map polyline, an array of elapsed times and optional lat/lng
 * bounds, built only through the nested Builder. The Builder collects values through setters that
 * reject null for the two required properties. Its build() checks that both were set before
 * calling the private constructor. equals, hashCode and toString treat the float array by content
 * rather than by identity, so two instances whose arrays hold the same numbers compare equal and
 * hash alike.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.Arrays;

final class AutoValue_MapDataSet extends MapDataSet {

  private final PolylineOptions polyline;

  /**
   * Kept exactly as passed to the Builder and returned as is by the accessor, so writes through
   * any of those references change this value's equality and hash.
   */
  private final float[] elapsedTimes;

  /**
   * The only property allowed to be null; equals and hashCode handle that case explicitly.
   */
  private final LatLngBounds bounds;

  private AutoValue_MapDataSet(
      PolylineOptions polyline,
      float[] elapsedTimes,
      @Nullable LatLngBounds bounds) {
    this.polyline = polyline;
    this.elapsedTimes = elapsedTimes;
    this.bounds = bounds;
  }

  @Override
  public PolylineOptions polyline() {
    return polyline;
  }

  @Override
  public float[] elapsedTimes() {
    return elapsedTimes;
  }

  @Nullable
  @Override
  public LatLngBounds bounds() {
    return bounds;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapDataSet) {
      MapDataSet that = (MapDataSet) o;
      // The float array is compared element by element, read straight from the field when the
      // other object is this class and through the accessor otherwise.
      return (this.polyline.equals(that.polyline()))
           && (Arrays.equals(this.elapsedTimes, (that instanceof AutoValue_MapDataSet) ? ((AutoValue_MapDataSet) that).elapsedTimes : that.elapsedTimes()))
           && ((this.bounds == null) ? (that.bounds() == null) : this.bounds.equals(that.bounds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is mixed in by multiplying the running value by 1000003 and then XORing the
    // property's hash; null bounds contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= polyline.hashCode();
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(elapsedTimes);
    h$ *= 1000003;
    h$ ^= (bounds == null) ? 0 : bounds.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "MapDataSet{"
        + "polyline=" + polyline + ", "
        + "elapsedTimes=" + Arrays.toString(elapsedTimes) + ", "
        + "bounds=" + bounds
        + "}";
  }

  static final class Builder extends MapDataSet.Builder {
    private PolylineOptions polyline;
    private float[] elapsedTimes;
    private LatLngBounds bounds;
    Builder() {
    }
    @Override
    public MapDataSet.Builder setPolyline(PolylineOptions polyline) {
      if (polyline == null) {
        throw new NullPointerException("Null polyline");
      }
      this.polyline = polyline;
      return this;
    }
    @Override
    public MapDataSet.Builder setElapsedTimes(float[] elapsedTimes) {
      if (elapsedTimes == null) {
        throw new NullPointerException("Null elapsedTimes");
      }
      this.elapsedTimes = elapsedTimes;
      return this;
    }
    @Override
    public MapDataSet.Builder setBounds(@Nullable LatLngBounds bounds) {
      this.bounds = bounds;
      return this;
    }
    @Override
    public MapDataSet build() {
      // Names of unset required properties are appended with a leading space, so with neither set
      // the message reads "Missing required properties: polyline elapsedTimes".
      String missing = "";
      if (this.polyline == null) {
        missing += " polyline";
      }
      if (this.elapsedTimes == null) {
        missing += " elapsedTimes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MapDataSet(
          this.polyline,
          this.elapsedTimes,
          this.bounds);
    }
  }

}
