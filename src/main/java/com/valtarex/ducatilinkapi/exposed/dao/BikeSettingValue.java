/*
 * Holds a decoded setting value next to the raw value it came from, with flags for being in range,
 * unavailable or an invalid BCD encoding. All five properties are required, so build() throws
 * IllegalStateException unless each setter was called; typeAdapter gives Gson a generated adapter
 * for the same properties.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BikeSettingValue {

  public abstract int value();

  public abstract int rawValue();

  public abstract boolean inRange();

  public abstract boolean unavailable();

  public abstract boolean invalidBcd();

  public static Builder builder() {
    return new AutoValue_BikeSettingValue.Builder();
  }

  public static TypeAdapter<BikeSettingValue> typeAdapter(Gson gson) {
    return new AutoValue_BikeSettingValue.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setValue(int value);

    public abstract Builder setRawValue(int value);

    public abstract Builder setInRange(boolean inRange);

    public abstract Builder setUnavailable(boolean value);

    public abstract Builder setInvalidBcd(boolean value);

    public abstract BikeSettingValue build();
  }
}
