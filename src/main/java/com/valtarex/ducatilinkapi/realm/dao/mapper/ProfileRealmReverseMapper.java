/*
 * Copies a Profile's fields into a persisted profile record and returns that record. The record is
 * either the one given to the constructor, updated in place, or a new one. Badge and trophy lists
 * are serialized to JSON text, which ProfileRealmMapper parses back. An instance maps only once: a
 * second apply throws, whichever constructor built it.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.realm.dao.RealmProfile;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

public class ProfileRealmReverseMapper implements Function<Profile, RealmProfile> {
    /**
     * Target record to update; it stays null when the no-argument constructor is used.
     */
    private RealmProfile realmProfile;
    /**
     * One-shot guard, cleared at the end of apply.
     */
    private boolean applyAvailable = true;

    public ProfileRealmReverseMapper(RealmProfile realmProfile) {
        this.realmProfile = realmProfile;
    }

    public ProfileRealmReverseMapper() {
    }

    @Override
    public RealmProfile apply(@NonNull Profile profile) throws Exception {
        if (!applyAvailable) {
            throw new IllegalStateException("Trying to apply a mapper in the wrong way");
        }

        // A supplied record keeps its own id. Only a newly created record takes the id from the
        // profile.
        RealmProfile realmProfile = this.realmProfile != null ? this.realmProfile : new RealmProfile();

        if (this.realmProfile == null) {
            realmProfile.setId(profile.id());
        }
        Gson gson = new Gson();
        // A null list is stored as a null column rather than "null" text. ProfileRealmMapper then
        // reads it back as an empty list.
        String rewardBadges = profile.rewardBadges() != null ?
                gson.toJson(profile.rewardBadges()) :
                null;

        String rewardTrophies = profile.rewardTrophies() != null ?
                gson.toJson(profile.rewardTrophies()) :
                null;

        // Contact id, riding time and itinerary count are not copied, so a reused record keeps
        // whatever contact id it already held.
        realmProfile.setUsername(profile.username());
        realmProfile.setNickName(profile.nickName());
        realmProfile.setDisplayName(profile.displayName());
        realmProfile.setFirstName(profile.firstName());
        realmProfile.setLastName(profile.lastName());
        realmProfile.setEmail(profile.email());
        realmProfile.setTimezone(profile.timezone());
        realmProfile.setSynchronize(profile.synchronize());
        realmProfile.setLastRemoteUpdate(profile.lastRemoteUpdate());
        realmProfile.setToken(profile.token());
        realmProfile.setRefreshToken(profile.refreshToken());
        realmProfile.setTokenJwt(profile.tokenJwt());
        realmProfile.setUrl(profile.url());
        realmProfile.setAvatarUrl(profile.avatarUrl());
        realmProfile.setAvatarThumbnailUrl(profile.avatarThumbnailUrl());
        realmProfile.setStatus(profile.status());
        realmProfile.setLastLoginFrom(profile.lastLoginFrom());
        realmProfile.setRewardBadges(rewardBadges);
        realmProfile.setRewardTrophies(rewardTrophies);
        realmProfile.setRewardPoints(profile.rewardPoints());
        realmProfile.setRecordedKm(profile.recordedKm());
        // From here on, any further apply on this instance throws IllegalStateException.
        applyAvailable = false;
        return realmProfile;
    }
}
