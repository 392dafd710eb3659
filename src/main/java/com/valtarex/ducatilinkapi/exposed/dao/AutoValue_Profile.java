/*
 * Holds one user profile as a set of final fields, with identity values, sync flags, tokens,
 * names, optional contact and avatar data, reward lists and ride totals. Values are gathered in
 * the nested Builder, whose setters reject null for required references. Its build() checks every
 * required property at once and only then calls the private constructor. The constructor therefore
 * never sees a null in a required field. equals and hashCode cover all 25 properties, and toString
 * prints them all, so two profiles count as equal only when every property matches.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

/**
 * Concrete Profile whose constructor is private, so the nested Builder's build() is the only path
 * in this class that creates an instance.
 */
final class AutoValue_Profile extends Profile {

  private final String id;
  private final String contactId;
  private final String username;
  private final boolean synchronize;
  private final Date lastRemoteUpdate;
  private final @Nullable String token;
  private final @Nullable String refreshToken;
  private final @Nullable String tokenJwt;
  private final @Nullable String url;
  private final String nickName;
  private final String displayName;
  private final String firstName;
  private final String lastName;
  /**
   * Both reward lists keep the exact List reference passed to the builder. No copy is made here,
   * so the caller's list object is what equals, hashCode and toString see.
   */
  private final @Nullable List<ActivatedBadge> rewardBadges;
  private final @Nullable List<ActivatedTrophy> rewardTrophies;
  private final @Nullable String email;
  private final @Nullable String avatarUrl;
  private final @Nullable String avatarThumbnailUrl;
  private final @Nullable String timezone;
  private final Date lastLoginFrom;
  private final String status;
  private final long rewardPoints;
  private final long recordedKm;
  private final long ridingTime;
  private final long itineraryCount;

  /**
   * Assigns without checks, relying on Builder.build() to have rejected missing required values
   * beforehand. Argument order must match the call in build() exactly, since several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private AutoValue_Profile(
      String id,
      String contactId,
      String username,
      boolean synchronize,
      Date lastRemoteUpdate,
      @Nullable String token,
      @Nullable String refreshToken,
      @Nullable String tokenJwt,
      @Nullable String url,
      String nickName,
      String displayName,
      String firstName,
      String lastName,
      @Nullable List<ActivatedBadge> rewardBadges,
      @Nullable List<ActivatedTrophy> rewardTrophies,
      @Nullable String email,
      @Nullable String avatarUrl,
      @Nullable String avatarThumbnailUrl,
      @Nullable String timezone,
      Date lastLoginFrom,
      String status,
      long rewardPoints,
      long recordedKm,
      long ridingTime,
      long itineraryCount) {
    this.id = id;
    this.contactId = contactId;
    this.username = username;
    this.synchronize = synchronize;
    this.lastRemoteUpdate = lastRemoteUpdate;
    this.token = token;
    this.refreshToken = refreshToken;
    this.tokenJwt = tokenJwt;
    this.url = url;
    this.nickName = nickName;
    this.displayName = displayName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.rewardBadges = rewardBadges;
    this.rewardTrophies = rewardTrophies;
    this.email = email;
    this.avatarUrl = avatarUrl;
    this.avatarThumbnailUrl = avatarThumbnailUrl;
    this.timezone = timezone;
    this.lastLoginFrom = lastLoginFrom;
    this.status = status;
    this.rewardPoints = rewardPoints;
    this.recordedKm = recordedKm;
    this.ridingTime = ridingTime;
    this.itineraryCount = itineraryCount;
  }

  /**
   * Each accessor returns the stored value or reference as is, with no defensive copy or default
   * substitution.
   */
  @Override
  public String id() {
    return id;
  }

  @Override
  public String contactId() {
    return contactId;
  }

  @Override
  public String username() {
    return username;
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
  public @Nullable String token() {
    return token;
  }

  @Override
  public @Nullable String refreshToken() {
    return refreshToken;
  }

  @Override
  public @Nullable String tokenJwt() {
    return tokenJwt;
  }

  @Override
  public @Nullable String url() {
    return url;
  }

  @Override
  public String nickName() {
    return nickName;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public @Nullable List<ActivatedBadge> rewardBadges() {
    return rewardBadges;
  }

  @Override
  public @Nullable List<ActivatedTrophy> rewardTrophies() {
    return rewardTrophies;
  }

  @Override
  public @Nullable String email() {
    return email;
  }

  @Override
  public @Nullable String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public @Nullable String avatarThumbnailUrl() {
    return avatarThumbnailUrl;
  }

  @Override
  public @Nullable String timezone() {
    return timezone;
  }

  @Override
  public Date lastLoginFrom() {
    return lastLoginFrom;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public long rewardPoints() {
    return rewardPoints;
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

  /**
   * Prints every property in declaration order, wrapped as Profile{...}. A null optional value
   * appears as the text "null" through string concatenation rather than failing.
   */
  @Override
  public String toString() {
    return "Profile{"
        + "id=" + id + ", "
        + "contactId=" + contactId + ", "
        + "username=" + username + ", "
        + "synchronize=" + synchronize + ", "
        + "lastRemoteUpdate=" + lastRemoteUpdate + ", "
        + "token=" + token + ", "
        + "refreshToken=" + refreshToken + ", "
        + "tokenJwt=" + tokenJwt + ", "
        + "url=" + url + ", "
        + "nickName=" + nickName + ", "
        + "displayName=" + displayName + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "rewardBadges=" + rewardBadges + ", "
        + "rewardTrophies=" + rewardTrophies + ", "
        + "email=" + email + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "avatarThumbnailUrl=" + avatarThumbnailUrl + ", "
        + "timezone=" + timezone + ", "
        + "lastLoginFrom=" + lastLoginFrom + ", "
        + "status=" + status + ", "
        + "rewardPoints=" + rewardPoints + ", "
        + "recordedKm=" + recordedKm + ", "
        + "ridingTime=" + ridingTime + ", "
        + "itineraryCount=" + itineraryCount
        + "}";
  }

  /**
   * Compares against any Profile, not only this class, by reading the other side through its
   * accessors. This keeps equality symmetric with other Profile implementations that follow the
   * same accessor contract.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof, so equals(null) falls through to return false.
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      // Required fields call equals directly because they are known non-null here. Optional fields
      // use the null-safe ternary, where two nulls match and a null against a value does not. The
      // Date fields compare by millisecond instant through Date.equals, and primitives compare
      // with ==.
      return this.id.equals(that.id())
          && this.contactId.equals(that.contactId())
          && this.username.equals(that.username())
          && this.synchronize == that.synchronize()
          && this.lastRemoteUpdate.equals(that.lastRemoteUpdate())
          && (this.token == null ? that.token() == null : this.token.equals(that.token()))
          && (this.refreshToken == null ? that.refreshToken() == null : this.refreshToken.equals(that.refreshToken()))
          && (this.tokenJwt == null ? that.tokenJwt() == null : this.tokenJwt.equals(that.tokenJwt()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()))
          && this.nickName.equals(that.nickName())
          && this.displayName.equals(that.displayName())
          && this.firstName.equals(that.firstName())
          && this.lastName.equals(that.lastName())
          && (this.rewardBadges == null ? that.rewardBadges() == null : this.rewardBadges.equals(that.rewardBadges()))
          && (this.rewardTrophies == null ? that.rewardTrophies() == null : this.rewardTrophies.equals(that.rewardTrophies()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.avatarUrl == null ? that.avatarUrl() == null : this.avatarUrl.equals(that.avatarUrl()))
          && (this.avatarThumbnailUrl == null ? that.avatarThumbnailUrl() == null : this.avatarThumbnailUrl.equals(that.avatarThumbnailUrl()))
          && (this.timezone == null ? that.timezone() == null : this.timezone.equals(that.timezone()))
          && this.lastLoginFrom.equals(that.lastLoginFrom())
          && this.status.equals(that.status())
          && this.rewardPoints == that.rewardPoints()
          && this.recordedKm == that.recordedKm()
          && this.ridingTime == that.ridingTime()
          && this.itineraryCount == that.itineraryCount();
    }
    return false;
  }

  /**
   * Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
   * in that property's hash. Integer overflow wraps silently, which is intended. Because the mix
   * is order dependent, swapping two equal-typed values between fields usually changes the result.
   * It stays consistent with equals because it uses exactly the same properties.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= contactId.hashCode();
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h$ ^= synchronize ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= lastRemoteUpdate.hashCode();
    h$ *= 1000003;
    // A null optional value contributes 0, so null and an object whose hash is 0 mix in
    // identically. equals still tells them apart.
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    h$ ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h$ *= 1000003;
    h$ ^= (tokenJwt == null) ? 0 : tokenJwt.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= nickName.hashCode();
    h$ *= 1000003;
    h$ ^= displayName.hashCode();
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (rewardBadges == null) ? 0 : rewardBadges.hashCode();
    h$ *= 1000003;
    h$ ^= (rewardTrophies == null) ? 0 : rewardTrophies.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (avatarThumbnailUrl == null) ? 0 : avatarThumbnailUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (timezone == null) ? 0 : timezone.hashCode();
    h$ *= 1000003;
    h$ ^= lastLoginFrom.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit value into 32 bits as Long.hashCode does. For example, 5 gives (0 ^ 5) = 5,
    // while 4294967297 (2^32 + 1) gives 1 ^ 4294967297 = 4294967296, which casts to int 0.
    h$ ^= (int) ((rewardPoints >>> 32) ^ rewardPoints);
    h$ *= 1000003;
    h$ ^= (int) ((recordedKm >>> 32) ^ recordedKm);
    h$ *= 1000003;
    h$ ^= (int) ((ridingTime >>> 32) ^ ridingTime);
    h$ *= 1000003;
    h$ ^= (int) ((itineraryCount >>> 32) ^ itineraryCount);
    return h$;
  }

  /**
   * Mutable, reusable accumulator for Profile values. Setters return the builder for chaining, and
   * a later call to the same setter overwrites the earlier value.
   */
  static final class Builder extends Profile.Builder {
    private String id;
    private String contactId;
    private String username;
    /**
     * Boxed Boolean and Long are used instead of primitives so that null can mean "never set".
     * That lets build() report unset primitive properties just like the reference ones.
     */
    private Boolean synchronize;
    private Date lastRemoteUpdate;
    private @Nullable String token;
    private @Nullable String refreshToken;
    private @Nullable String tokenJwt;
    private @Nullable String url;
    private String nickName;
    private String displayName;
    private String firstName;
    private String lastName;
    private @Nullable List<ActivatedBadge> rewardBadges;
    private @Nullable List<ActivatedTrophy> rewardTrophies;
    private @Nullable String email;
    private @Nullable String avatarUrl;
    private @Nullable String avatarThumbnailUrl;
    private @Nullable String timezone;
    private Date lastLoginFrom;
    private String status;
    private Long rewardPoints;
    private Long recordedKm;
    private Long ridingTime;
    private Long itineraryCount;
    Builder() {
    }
    /**
     * Required reference setters throw NullPointerException at once, with the property name in the
     * message. A bad value is therefore caught at the call site instead of later in build().
     */
    @Override
    public Profile.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Profile.Builder setContactId(String contactId) {
      if (contactId == null) {
        throw new NullPointerException("Null contactId");
      }
      this.contactId = contactId;
      return this;
    }
    @Override
    public Profile.Builder setUsername(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    /**
     * Takes a primitive, so null cannot be passed. Calling it with false still counts as set,
     * because the value boxes to a non-null Boolean.
     */
    @Override
    public Profile.Builder setSynchronize(boolean synchronize) {
      this.synchronize = synchronize;
      return this;
    }
    @Override
    public Profile.Builder setLastRemoteUpdate(Date lastRemoteUpdate) {
      if (lastRemoteUpdate == null) {
        throw new NullPointerException("Null lastRemoteUpdate");
      }
      this.lastRemoteUpdate = lastRemoteUpdate;
      return this;
    }
    /**
     * Optional setters accept null and store it without a check. Passing null after an earlier
     * value clears that property back to absent.
     */
    @Override
    public Profile.Builder setToken(String token) {
      this.token = token;
      return this;
    }
    @Override
    public Profile.Builder setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }
    @Override
    public Profile.Builder setTokenJwt(String tokenJwt) {
      this.tokenJwt = tokenJwt;
      return this;
    }
    @Override
    public Profile.Builder setUrl(String url) {
      this.url = url;
      return this;
    }
    @Override
    public Profile.Builder setNickName(String nickName) {
      if (nickName == null) {
        throw new NullPointerException("Null nickName");
      }
      this.nickName = nickName;
      return this;
    }
    @Override
    public Profile.Builder setDisplayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException("Null displayName");
      }
      this.displayName = displayName;
      return this;
    }
    @Override
    public Profile.Builder setFirstName(String firstName) {
      if (firstName == null) {
        throw new NullPointerException("Null firstName");
      }
      this.firstName = firstName;
      return this;
    }
    @Override
    public Profile.Builder setLastName(String lastName) {
      if (lastName == null) {
        throw new NullPointerException("Null lastName");
      }
      this.lastName = lastName;
      return this;
    }
    @Override
    public Profile.Builder setRewardBadges(List<ActivatedBadge> rewardBadges) {
      this.rewardBadges = rewardBadges;
      return this;
    }
    @Override
    public Profile.Builder setRewardTrophies(List<ActivatedTrophy> rewardTrophies) {
      this.rewardTrophies = rewardTrophies;
      return this;
    }
    @Override
    public Profile.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public Profile.Builder setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    @Override
    public Profile.Builder setAvatarThumbnailUrl(String avatarThumbnailUrl) {
      this.avatarThumbnailUrl = avatarThumbnailUrl;
      return this;
    }
    @Override
    public Profile.Builder setTimezone(String timezone) {
      this.timezone = timezone;
      return this;
    }
    @Override
    public Profile.Builder setLastLoginFrom(Date lastLoginFrom) {
      if (lastLoginFrom == null) {
        throw new NullPointerException("Null lastLoginFrom");
      }
      this.lastLoginFrom = lastLoginFrom;
      return this;
    }
    @Override
    public Profile.Builder setStatus(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    /**
     * Boxing the primitive marks the property as set, so even 0 satisfies the required check in
     * build().
     */
    @Override
    public Profile.Builder setRewardPoints(long rewardPoints) {
      this.rewardPoints = rewardPoints;
      return this;
    }
    @Override
    public Profile.Builder setRecordedKm(long recordedKm) {
      this.recordedKm = recordedKm;
      return this;
    }
    @Override
    public Profile.Builder setRidingTime(long ridingTime) {
      this.ridingTime = ridingTime;
      return this;
    }
    @Override
    public Profile.Builder setItineraryCount(long itineraryCount) {
      this.itineraryCount = itineraryCount;
      return this;
    }
    /**
     * Builds the Profile only when all 15 required properties are set. token, refreshToken,
     * tokenJwt, url, both reward lists, email, both avatar URLs and timezone may stay null. The
     * builder is not reset afterwards, so calling build() again yields another equal Profile.
     */
    @Override
    public Profile build() {
      // Collects every unset required property rather than stopping at the first one. Each name is
      // appended with a leading space. If only id and status are unset, missing becomes " id
      // status", and the message reads "Missing required properties: id status".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.contactId == null) {
        missing += " contactId";
      }
      if (this.username == null) {
        missing += " username";
      }
      if (this.synchronize == null) {
        missing += " synchronize";
      }
      if (this.lastRemoteUpdate == null) {
        missing += " lastRemoteUpdate";
      }
      if (this.nickName == null) {
        missing += " nickName";
      }
      if (this.displayName == null) {
        missing += " displayName";
      }
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (this.lastName == null) {
        missing += " lastName";
      }
      if (this.lastLoginFrom == null) {
        missing += " lastLoginFrom";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.rewardPoints == null) {
        missing += " rewardPoints";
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
      // Throws IllegalStateException, not NullPointerException, because the failure is an
      // incomplete builder rather than a bad argument.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed synchronize and long fields auto-unbox into the primitive constructor
      // parameters. That cannot throw here, since the checks above have already proved them
      // non-null.
      return new AutoValue_Profile(
          this.id,
          this.contactId,
          this.username,
          this.synchronize,
          this.lastRemoteUpdate,
          this.token,
          this.refreshToken,
          this.tokenJwt,
          this.url,
          this.nickName,
          this.displayName,
          this.firstName,
          this.lastName,
          this.rewardBadges,
          this.rewardTrophies,
          this.email,
          this.avatarUrl,
          this.avatarThumbnailUrl,
          this.timezone,
          this.lastLoginFrom,
          this.status,
          this.rewardPoints,
          this.recordedKm,
          this.ridingTime,
          this.itineraryCount);
    }
  }

}
