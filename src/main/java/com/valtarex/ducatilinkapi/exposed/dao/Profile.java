/*
 * An immutable user profile built with AutoValue, holding identity, ride totals, reward points,
 * badges and trophies, and session tokens. It implements Status.HasStatus through status(), so
 * code written against that interface can read its state. Properties marked @Nullable may be left
 * unset, and every other one must be set on the builder or build() fails. hasBadgeActivated is its
 * only logic: a linear search of the badge list by id.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class Profile implements Status.HasStatus {

    /**
     * Both constants hold the same string, so a default id and a default username compare equal.
     */
    public static final String DEFAULT_USERNAME = "default";
    public static final String DEFAULT_ID = "default";


    public abstract boolean synchronize();
    /**
     * Any string is accepted here, and nothing in this class limits it to the Status constants.
     */
    @Override
    public abstract String status();
    public abstract String id();
    public abstract String username();
    public abstract String displayName();
    public abstract String nickName();
    public abstract String firstName();
    public abstract String lastName();
    @Nullable
    public abstract String avatarUrl();
    @Nullable
    public abstract String avatarThumbnailUrl();
    public abstract long recordedKm();
    public abstract long ridingTime();
    public abstract long itineraryCount();
    public abstract Date lastLoginFrom();
    public abstract Date lastRemoteUpdate();
    public abstract long rewardPoints();
    @Nullable
    public abstract List<ActivatedBadge> rewardBadges();
    @Nullable
    public abstract List<ActivatedTrophy> rewardTrophies();
    @Nullable
    public abstract String tokenJwt();
    @Nullable
    public abstract String token();
    @Nullable
    public abstract String refreshToken();
    @Nullable
    public abstract String timezone();
    public abstract String contactId();
    @Nullable
    public abstract String url();
    @Nullable
    public abstract String email();

    /**
     * Returns true as soon as one badge's id equals the given id. TextUtils.equals treats two
     * nulls as equal, so a null id matches a badge whose id is null. For example, with badges a
     * and b, hasBadgeActivated("b") fails the first check and returns true on the second. An empty
     * list runs the loop zero times and returns false.
     */
    public boolean hasBadgeActivated(String id) {
        // rewardBadges is @Nullable, so this guard returns false for a null list instead of
        // throwing when the loop starts.
        if (rewardBadges() == null)
            return false;
        for (ActivatedBadge badge : rewardBadges()) {
            if (TextUtils.equals(id, badge.id))
                return true;
        }
        return false;
    }

    public static Builder builder() {
        return new AutoValue_Profile.Builder();
    }


    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setSynchronize(boolean passToSynchronize);

        public abstract Builder setStatus(String s);

        public abstract Builder setUsername(String username);

        public abstract Builder setId(String id);

        public abstract Builder setDisplayName(String shared);

        public abstract Builder setNickName(String nicnkName);

        public abstract Builder setFirstName(String firstName);

        public abstract Builder setLastName(String lastName);

        public abstract Builder setAvatarUrl(@Nullable String avatarUrl);

        public abstract Builder setAvatarThumbnailUrl(@Nullable String avatarThumbnailUrl);

        public abstract Builder setRecordedKm(long recordedKm);

        public abstract Builder setRidingTime(long ridingTime);

        public abstract Builder setItineraryCount(long itineraryCount);

        public abstract Builder setLastLoginFrom(Date lastLoginFrom);

        public abstract Builder setLastRemoteUpdate(Date lastRemoteUpdate);

        public abstract Builder setRewardPoints(long rewardPoints);

        public abstract Builder setRewardBadges(@Nullable List<ActivatedBadge> rewardBadges);

        public abstract Builder setRewardTrophies(@Nullable List<ActivatedTrophy> rewardTrophies);

        public abstract Builder setRefreshToken(@Nullable String refreshToken);

        public abstract Builder setTokenJwt(@Nullable String tokenJwt);

        public abstract Builder setToken(@Nullable String token);

        public abstract Builder setTimezone(@Nullable String timezone);

        public abstract Builder setContactId(String contactId);

        public abstract Builder setUrl(String url);

        public abstract Builder setEmail(@Nullable String email);

        public abstract Profile build();
    }
}
