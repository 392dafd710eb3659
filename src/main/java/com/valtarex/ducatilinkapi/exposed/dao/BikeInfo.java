/*
 * Immutable id-and-label pair generated by AutoValue and created through builder(); being
 * Serializable, instances can be written with standard Java serialization.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class BikeInfo implements Serializable {

  public abstract String id();

  public abstract String label();

  public static BikeInfo.Builder builder() {
    return new AutoValue_BikeInfo.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract BikeInfo.Builder setId(String id);
    public abstract BikeInfo.Builder setLabel(String label);

    public abstract BikeInfo build();
  }
}
