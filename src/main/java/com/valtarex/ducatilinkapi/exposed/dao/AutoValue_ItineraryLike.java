/*
 * Holds a like record for an itinerary as an immutable value: two ids, a type, the like flag and
 * count, a status, a synchronize flag and the last remote update time. Instances come only from
 * the nested Builder, whose build() refuses to construct one unless all eight properties have been
 * set, so every field of this class is non-null. equals compares every property through the other
 * object's accessors, and hashCode mixes the same properties so that equal objects hash alike.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import java.util.Date;

final class AutoValue_ItineraryLike extends ItineraryLike {

    private final String id;
    private final String itineraryId;
    private final String type;
    private final boolean like;
    private final long likeCount;
    private final String status;
    private final boolean synchronize;
    private final Date lastRemoteUpdate;

    /**
     * Private and unchecked; Builder.build() is the only caller and performs all validation first.
     */
    private AutoValue_ItineraryLike(
            String id,
            String itineraryId,
            String type,
            boolean like,
            long likeCount,
            String status,
            boolean synchronize,
            Date lastRemoteUpdate) {
        this.id = id;
        this.itineraryId = itineraryId;
        this.type = type;
        this.like = like;
        this.likeCount = likeCount;
        this.status = status;
        this.synchronize = synchronize;
        this.lastRemoteUpdate = lastRemoteUpdate;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String itineraryId() {
        return itineraryId;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public boolean like() {
        return like;
    }

    @Override
    public long likeCount() {
        return likeCount;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public boolean synchronize() {
        return synchronize;
    }

    @Override
    public Date lastRemoteUpdate() {
        return lastRemoteUpdate;
    }

    @Override
    public String toString() {
        return "ItineraryLike{"
                + "id=" + id
                + ", itineraryId=" + itineraryId
                + ", type=" + type
                + ", like=" + like
                + ", likeCount=" + likeCount
                + ", status=" + status
                + ", synchronize=" + synchronize
                + ", lastRemoteUpdate=" + lastRemoteUpdate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ItineraryLike) {
            ItineraryLike that = (ItineraryLike) o;
            // No null guards are needed on this side because build() rejects any unset property;
            // if another ItineraryLike returns null from an accessor, the matching equals call
            // returns false.
            return this.id.equals(that.id())
                    && this.itineraryId.equals(that.itineraryId())
                    && this.type.equals(that.type())
                    && this.like == that.like()
                    && this.likeCount == that.likeCount()
                    && this.status.equals(that.status())
                    && this.synchronize == that.synchronize()
                    && this.lastRemoteUpdate.equals(that.lastRemoteUpdate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each property's hash in declaration order, letting int
        // overflow wrap.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= itineraryId.hashCode();
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h$ ^= like ? 1231 : 1237;
        h$ *= 1000003;
        // Folds the 64-bit count into 32 bits by XORing the high half into the low half, as
        // Long.hashCode does: a count of 5 gives 5, and a count of 2^32 gives 1.
        h$ ^= (int) ((likeCount >>> 32) ^ likeCount);
        h$ *= 1000003;
        h$ ^= status.hashCode();
        h$ *= 1000003;
        h$ ^= synchronize ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= lastRemoteUpdate.hashCode();
        return h$;
    }

    /**
     * Collects properties one setter at a time; each setter returns this for chaining.
     */
    static final class Builder extends ItineraryLike.Builder {
        private String id;
        private String itineraryId;
        private String type;
        /**
         * like, likeCount and synchronize are kept boxed so that null marks a value never set,
         * letting build() tell an unset flag from false and an unset count from 0.
         */
        private Boolean like;
        private Long likeCount;
        private String status;
        private Boolean synchronize;
        private Date lastRemoteUpdate;
        Builder() {
        }
        @Override
        public ItineraryLike.Builder setId(String id) {
            // Every String and Date setter throws NullPointerException naming the property on a
            // null argument, so a bad value fails at the setter, before build() is reached.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public ItineraryLike.Builder setItineraryId(String itineraryId) {
            if (itineraryId == null) {
                throw new NullPointerException("Null itineraryId");
            }
            this.itineraryId = itineraryId;
            return this;
        }
        @Override
        public ItineraryLike.Builder setType(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public ItineraryLike.Builder setLike(boolean like) {
            // The primitive argument is autoboxed, so once this is called the property counts as
            // set, even for false.
            this.like = like;
            return this;
        }
        @Override
        public ItineraryLike.Builder setLikeCount(long likeCount) {
            this.likeCount = likeCount;
            return this;
        }
        @Override
        public ItineraryLike.Builder setStatus(String status) {
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }
        @Override
        public ItineraryLike.Builder setSynchronize(boolean synchronize) {
            this.synchronize = synchronize;
            return this;
        }
        @Override
        public ItineraryLike.Builder setLastRemoteUpdate(Date lastRemoteUpdate) {
            if (lastRemoteUpdate == null) {
                throw new NullPointerException("Null lastRemoteUpdate");
            }
            this.lastRemoteUpdate = lastRemoteUpdate;
            return this;
        }
        @Override
        public ItineraryLike build() {
            // Every property is required, and each unset one appends its name with a leading
            // space. For example, a builder where only status and synchronize were never set fails
            // with "Missing required properties: status synchronize".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.itineraryId == null) {
                missing += " itineraryId";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.like == null) {
                missing += " like";
            }
            if (this.likeCount == null) {
                missing += " likeCount";
            }
            if (this.status == null) {
                missing += " status";
            }
            if (this.synchronize == null) {
                missing += " synchronize";
            }
            if (this.lastRemoteUpdate == null) {
                missing += " lastRemoteUpdate";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed like, likeCount and synchronize are unboxed here; the checks above
            // guarantee that none of them is null.
            return new AutoValue_ItineraryLike(
                    this.id,
                    this.itineraryId,
                    this.type,
                    this.like,
                    this.likeCount,
                    this.status,
                    this.synchronize,
                    this.lastRemoteUpdate);
        }
    }

}
