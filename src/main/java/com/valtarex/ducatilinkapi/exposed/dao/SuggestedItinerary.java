/*
 * An immutable suggested route built with AutoValue. None of its four string properties is
 * @Nullable, so build() fails unless id, name, description and imageUrl are all set.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SuggestedItinerary {

    public abstract String id();

    public abstract String name();

    public abstract String description();

    public abstract String imageUrl();

    public static SuggestedItinerary.Builder builder() {
        return new AutoValue_SuggestedItinerary.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setName(String name);

        public abstract Builder setDescription(String description);

        public abstract Builder setImageUrl(String imageUrl);

        public abstract com.valtarex.ducatilinkapi.exposed.dao.SuggestedItinerary build();
    }
}
