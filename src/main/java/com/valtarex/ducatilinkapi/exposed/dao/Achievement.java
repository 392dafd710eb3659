/*
 * Declares an abstract value type with five read-only properties and a matching abstract Builder
 * whose setters chain by returning the builder.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

public abstract class Achievement {

    /**
     * Returns a fresh AutoValue_Achievement.Builder on each call; callers set properties on it,
     * then call build().
     */
    public static Achievement.Builder builder() {
        return new AutoValue_Achievement.Builder();
    }

    public abstract float completion();

    public abstract String description();

    public abstract String iconUrl();

    public abstract String id();

    public abstract String name();

    public static abstract class Builder {

        public abstract Achievement build();

        public abstract Achievement.Builder setCompletion(float completion);

        public abstract Achievement.Builder setDescription(String description);

        public abstract Achievement.Builder setIconUrl(String iconUrl);

        public abstract Achievement.Builder setId(String id);

        public abstract Achievement.Builder setName(String name);

    }

}
