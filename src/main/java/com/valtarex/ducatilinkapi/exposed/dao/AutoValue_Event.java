/*
 * Holds one immutable event: id, userId and an optional nickname, name, a list of stops, an
 * optional description, an open flag, lists of attendants and interested entries, and an optional
 * cover URL. The private constructor leaves the nested Builder as the only way to create one. The
 * Builder's setters refuse null for the seven required properties, and build refuses to proceed
 * until all seven are set. equals and hashCode walk the fields in one shared order and treat only
 * the three optional strings as possibly null.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

final class AutoValue_Event extends Event {

    private final String id;
    private final String userId;
    /**
     * userNickName, description and coverUrl are the only properties that may be null. equals and
     * hashCode null-check them, and toString prints them as null.
     */
    private final @Nullable String userNickName;
    private final String name;
    private final List<EventStop> stops;
    private final @Nullable String description;
    private final Boolean open;
    private final List<String> attendants;
    private final List<String> interested;
    private final @Nullable String coverUrl;

    /**
     * Stores each argument as given. The lists are the same List objects the Builder received, so
     * later changes to those lists show through stops(), attendants() and interested().
     */
    private AutoValue_Event(
            String id,
            String userId,
            @Nullable String userNickName,
            String name,
            List<EventStop> stops,
            @Nullable String description,
            Boolean open,
            List<String> attendants,
            List<String> interested,
            @Nullable String coverUrl) {
        this.id = id;
        this.userId = userId;
        this.userNickName = userNickName;
        this.name = name;
        this.stops = stops;
        this.description = description;
        this.open = open;
        this.attendants = attendants;
        this.interested = interested;
        this.coverUrl = coverUrl;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String userId() {
        return userId;
    }

    @Override
    public @Nullable String userNickName() {
        return userNickName;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public List<EventStop> stops() {
        return stops;
    }

    @Override
    public @Nullable String description() {
        return description;
    }

    @Override
    public Boolean open() {
        return open;
    }

    @Override
    public List<String> attendants() {
        return attendants;
    }

    @Override
    public List<String> interested() {
        return interested;
    }

    @Override
    public @Nullable String coverUrl() {
        return coverUrl;
    }

    @Override
    public String toString() {
        return "Event{"
                + "id=" + id
                + ", userId=" + userId
                + ", userNickName=" + userNickName
                + ", name=" + name
                + ", stops=" + stops
                + ", description=" + description
                + ", open=" + open
                + ", attendants=" + attendants
                + ", interested=" + interested
                + ", coverUrl=" + coverUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Event qualifies and is compared through its accessors. Lists are compared with
        // List.equals, so the same entries in a different order make two events unequal.
        if (o instanceof Event) {
            Event that = (Event) o;
            // An optional string matches only when both sides are null or both hold equal text.
            // Required fields are dereferenced directly because the Builder never stores null for
            // them.
            return this.id.equals(that.id())
                    && this.userId.equals(that.userId())
                    && (this.userNickName == null ? that.userNickName() == null : this.userNickName.equals(that.userNickName()))
                    && this.name.equals(that.name())
                    && this.stops.equals(that.stops())
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && this.open.equals(that.open())
                    && this.attendants.equals(that.attendants())
                    && this.interested.equals(that.interested())
                    && (this.coverUrl == null ? that.coverUrl() == null : this.coverUrl.equals(that.coverUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme over the fields in equals order. A
        // null optional string contributes 0, just as it counts as equal to another null in
        // equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= userId.hashCode();
        h$ *= 1000003;
        h$ ^= (userNickName == null) ? 0 : userNickName.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= stops.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : description.hashCode();
        h$ *= 1000003;
        h$ ^= open.hashCode();
        h$ *= 1000003;
        h$ ^= attendants.hashCode();
        h$ *= 1000003;
        h$ ^= interested.hashCode();
        h$ *= 1000003;
        h$ ^= (coverUrl == null) ? 0 : coverUrl.hashCode();
        return h$;
    }

    /**
     * Fields stay null until their setters run, and build uses that null to tell which required
     * properties were never set.
     */
    static final class Builder extends Event.Builder {
        private String id;
        private String userId;
        private String userNickName;
        private String name;
        private List<EventStop> stops;
        private String description;
        private Boolean open;
        private List<String> attendants;
        private List<String> interested;
        private String coverUrl;
        Builder() {
        }
        @Override
        public Event.Builder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public Event.Builder setUserId(String userId) {
            if (userId == null) {
                throw new NullPointerException("Null userId");
            }
            this.userId = userId;
            return this;
        }
        /**
         * Accepts null, which clears any earlier nickname; setDescription and setCoverUrl behave
         * the same way.
         */
        @Override
        public Event.Builder setUserNickName(String userNickName) {
            this.userNickName = userNickName;
            return this;
        }
        @Override
        public Event.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        public Event.Builder setStops(List<EventStop> stops) {
            if (stops == null) {
                throw new NullPointerException("Null stops");
            }
            this.stops = stops;
            return this;
        }
        @Override
        public Event.Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        @Override
        public Event.Builder setOpen(Boolean open) {
            // open is a boxed Boolean, so null is refused here, and build checks open like the
            // other object-valued properties.
            if (open == null) {
                throw new NullPointerException("Null open");
            }
            this.open = open;
            return this;
        }
        @Override
        public Event.Builder setAttendants(List<String> attendants) {
            if (attendants == null) {
                throw new NullPointerException("Null attendants");
            }
            this.attendants = attendants;
            return this;
        }
        @Override
        public Event.Builder setInterested(List<String> interested) {
            if (interested == null) {
                throw new NullPointerException("Null interested");
            }
            this.interested = interested;
            return this;
        }
        @Override
        public Event.Builder setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }
        @Override
        public Event build() {
            // Collects the name of each unset required property with a leading space; with only id
            // and name set, the message is "Missing required properties: userId stops open
            // attendants interested". The three optional strings are not checked and may stay
            // unset.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.userId == null) {
                missing += " userId";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.stops == null) {
                missing += " stops";
            }
            if (this.open == null) {
                missing += " open";
            }
            if (this.attendants == null) {
                missing += " attendants";
            }
            if (this.interested == null) {
                missing += " interested";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder's current values, including any null optional strings, go straight into
            // the private constructor, and the builder stays usable afterwards.
            return new AutoValue_Event(
                    this.id,
                    this.userId,
                    this.userNickName,
                    this.name,
                    this.stops,
                    this.description,
                    this.open,
                    this.attendants,
                    this.interested,
                    this.coverUrl);
        }
    }

}
