/*
 * An immutable per-user summary built with AutoValue: display data, ride totals and the ids of
 * events the user joined or showed interest in. Only avatarUrl may be left unset, and build()
 * fails if any other property is missing, including either event list.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ProfileStats {

    public abstract String id();

    public abstract String displayName();

    @Nullable
    public abstract String avatarUrl();

    public abstract long recordedKm();

    public abstract long ridingTime();

    public abstract long itineraryCount();

    /**
     * Both event lists are required, so a user with no events needs an empty list rather than
     * null.
     */
    public abstract List<String> joinedEvents();

    public abstract List<String> interestedEvents();

    public static Builder builder() {
        return new AutoValue_ProfileStats.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setDisplayName(String displayName);

        public abstract Builder setAvatarUrl(@Nullable String avatarUrl);

        public abstract Builder setRecordedKm(long recordedKm);

        public abstract Builder setRidingTime(long ridingTime);

        public abstract Builder setItineraryCount(long itineraryCount);

        public abstract Builder setJoinedEvents(List<String> joinedEvents);

        public abstract Builder setInterestedEvents(List<String> interestedEvents);

        public abstract ProfileStats build();
    }
}
