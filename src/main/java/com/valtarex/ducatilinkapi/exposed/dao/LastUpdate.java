/*
 * Immutable holder of a single required Date, created through its builder; build() throws if the
 * date was never set.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class LastUpdate {

  public static Builder builder() {
    return new AutoValue_LastUpdate.Builder();
  }

  public abstract Date date();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setDate(Date date);

    public abstract LastUpdate build();
  }
}
