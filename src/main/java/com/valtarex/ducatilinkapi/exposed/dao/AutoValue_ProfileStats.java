/*
 * Holds a summary of one profile's statistics: an id, a display name, three ride totals, two lists
 * of event identifiers and an optional avatar URL. The nested Builder collects the values, and
 * build() insists on everything except avatarUrl before calling the private constructor. equals,
 * hashCode and toString follow the same field-by-field scheme as the Profile class in this
 * package.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_ProfileStats extends ProfileStats {

  private final String id;
  private final String displayName;
  private final long recordedKm;
  private final long ridingTime;
  private final long itineraryCount;
  /**
   * Both event lists are required and non-null, but they may be empty. They hold the List
   * reference passed to the builder, not a copy.
   */
  private final List<String> joinedEvents;
  private final List<String> interestedEvents;
  private final @Nullable String avatarUrl;

  private AutoValue_ProfileStats(
      String id,
      String displayName,
      long recordedKm,
      long ridingTime,
      long itineraryCount,
      List<String> joinedEvents,
      List<String> interestedEvents,
      @Nullable String avatarUrl) {
    this.id = id;
    this.displayName = displayName;
    this.recordedKm = recordedKm;
    this.ridingTime = ridingTime;
    this.itineraryCount = itineraryCount;
    this.joinedEvents = joinedEvents;
    this.interestedEvents = interestedEvents;
    this.avatarUrl = avatarUrl;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public long recordedKm() {
    return recordedKm;
  }

  @Override
  public long ridingTime() {
    return ridingTime;
  }

  @Override
  public long itineraryCount() {
    return itineraryCount;
  }

  @Override
  public List<String> joinedEvents() {
    return joinedEvents;
  }

  @Override
  public List<String> interestedEvents() {
    return interestedEvents;
  }

  @Override
  public @Nullable String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public String toString() {
    return "ProfileStats{"
        + "id=" + id + ", "
        + "displayName=" + displayName + ", "
        + "recordedKm=" + recordedKm + ", "
        + "ridingTime=" + ridingTime + ", "
        + "itineraryCount=" + itineraryCount + ", "
        + "joinedEvents=" + joinedEvents + ", "
        + "interestedEvents=" + interestedEvents + ", "
        + "avatarUrl=" + avatarUrl
        + "}";
  }

  /**
   * Accepts any ProfileStats implementation through its accessors. The event lists compare with
   * List.equals, which needs the same elements in the same order, so a reordered list makes
   * otherwise identical stats unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileStats) {
      ProfileStats that = (ProfileStats) o;
      return this.id.equals(that.id())
          && this.displayName.equals(that.displayName())
          && this.recordedKm == that.recordedKm()
          && this.ridingTime == that.ridingTime()
          && this.itineraryCount == that.itineraryCount()
          && this.joinedEvents.equals(that.joinedEvents())
          && this.interestedEvents.equals(that.interestedEvents())
          && (this.avatarUrl == null ? that.avatarUrl() == null : this.avatarUrl.equals(that.avatarUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with 1 and multiplies by 1000003 before XORing in each property in declaration order.
    // Overflow wraps, which is intended.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= displayName.hashCode();
    h$ *= 1000003;
    // Folds each long like Long.hashCode. For example, a recordedKm of 4294967297 gives 1 ^
    // 4294967297 = 4294967296, which casts to 0.
    h$ ^= (int) ((recordedKm >>> 32) ^ recordedKm);
    h$ *= 1000003;
    h$ ^= (int) ((ridingTime >>> 32) ^ ridingTime);
    h$ *= 1000003;
    h$ ^= (int) ((itineraryCount >>> 32) ^ itineraryCount);
    h$ *= 1000003;
    h$ ^= joinedEvents.hashCode();
    h$ *= 1000003;
    h$ ^= interestedEvents.hashCode();
    h$ *= 1000003;
    // A null avatarUrl contributes 0 to the hash.
    h$ ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
    return h$;
  }

  /**
   * Boxed Long fields stay null until their setter runs. That lets build() tell an unset total
   * apart from one explicitly set to 0.
   */
  static final class Builder extends ProfileStats.Builder {
    private String id;
    private String displayName;
    private Long recordedKm;
    private Long ridingTime;
    private Long itineraryCount;
    private List<String> joinedEvents;
    private List<String> interestedEvents;
    private @Nullable String avatarUrl;
    Builder() {
    }
    @Override
    public ProfileStats.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ProfileStats.Builder setDisplayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException("Null displayName");
      }
      this.displayName = displayName;
      return this;
    }
    @Override
    public ProfileStats.Builder setRecordedKm(long recordedKm) {
      this.recordedKm = recordedKm;
      return this;
    }
    @Override
    public ProfileStats.Builder setRidingTime(long ridingTime) {
      this.ridingTime = ridingTime;
      return this;
    }
    @Override
    public ProfileStats.Builder setItineraryCount(long itineraryCount) {
      this.itineraryCount = itineraryCount;
      return this;
    }
    /**
     * Rejects a null list immediately but accepts an empty one, which satisfies build().
     */
    @Override
    public ProfileStats.Builder setJoinedEvents(List<String> joinedEvents) {
      if (joinedEvents == null) {
        throw new NullPointerException("Null joinedEvents");
      }
      this.joinedEvents = joinedEvents;
      return this;
    }
    @Override
    public ProfileStats.Builder setInterestedEvents(List<String> interestedEvents) {
      if (interestedEvents == null) {
        throw new NullPointerException("Null interestedEvents");
      }
      this.interestedEvents = interestedEvents;
      return this;
    }
    /**
     * The only optional property. Null is stored as is, and build() never checks it.
     */
    @Override
    public ProfileStats.Builder setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    /**
     * Appends the name of each unset required property, in field order, to one message. With id
     * and joinedEvents unset, the message reads "Missing required properties: id joinedEvents".
     * Once these checks pass, the Long values can unbox into the constructor without risk of
     * NullPointerException.
     */
    @Override
    public ProfileStats build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.displayName == null) {
        missing += " displayName";
      }
      if (this.recordedKm == null) {
        missing += " recordedKm";
      }
      if (this.ridingTime == null) {
        missing += " ridingTime";
      }
      if (this.itineraryCount == null) {
        missing += " itineraryCount";
      }
      if (this.joinedEvents == null) {
        missing += " joinedEvents";
      }
      if (this.interestedEvents == null) {
        missing += " interestedEvents";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProfileStats(
          this.id,
          this.displayName,
          this.recordedKm,
          this.ridingTime,
          this.itineraryCount,
          this.joinedEvents,
          this.interestedEvents,
          this.avatarUrl);
    }
  }

}
