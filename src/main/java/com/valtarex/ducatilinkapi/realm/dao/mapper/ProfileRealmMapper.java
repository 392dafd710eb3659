/*
 * Converts a stored profile record into the exposed Profile value. Badges and trophies are stored
 * as JSON text and are parsed into typed lists only when the column has content. Several name
 * fields are normalised from null to an empty string. Riding time and itinerary count are not read
 * from the record; they are always set to zero. ProfileRealmReverseMapper performs the opposite
 * conversion.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.ActivatedBadge;
import com.valtarex.ducatilinkapi.exposed.dao.ActivatedTrophy;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.realm.dao.RealmProfile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ProfileRealmMapper implements Function<RealmProfile, Profile> {
    @Override
    public Profile apply(@NonNull RealmProfile realmProfile) throws Exception {
        // These empty lists are the result when a column is empty or missing. For example, a
        // record written with null badges maps back to an empty badge list.
        ArrayList<ActivatedBadge> rewardBadges = new ArrayList<>();
        ArrayList<ActivatedTrophy> rewardTrophies = new ArrayList<>();
        // A new Gson is created on each call, so the mapper keeps no state between calls.
        Gson gson = new Gson();
        // TextUtils.isEmpty treats null and "" alike, so both skip parsing.
        if (!TextUtils.isEmpty(realmProfile.realmGet$rewardBadges())) {

            // The type token keeps the element type, so Gson builds ActivatedBadge objects; the
            // trophy branch below does the same for ActivatedTrophy.
            Type listType = new TypeToken<List<ActivatedBadge>>() {
            }.getType();
            rewardBadges = gson.fromJson(realmProfile.realmGet$rewardBadges(), listType);
        }
        if (!TextUtils.isEmpty(realmProfile.realmGet$rewardTrophies())) {
            Type listType = new TypeToken<List<ActivatedTrophy>>() {
            }.getType();

            rewardTrophies = gson.fromJson(realmProfile.realmGet$rewardTrophies(), listType);
        }
        // StringUtils.defaultString maps null to "" for the contact id, nickname, display name,
        // first name and last name. Every other string passes through as stored and may be null.
        return Profile.builder()
                .setId(realmProfile.getId())
                .setContactId(StringUtils.defaultString(realmProfile.getContactId()))
                .setUsername(realmProfile.getUsername())
                .setNickName(StringUtils.defaultString(realmProfile.getNickName()))
                .setDisplayName(StringUtils.defaultString(realmProfile.getDisplayName()))
                .setFirstName(StringUtils.defaultString(realmProfile.getFirstName()))
                .setLastName(StringUtils.defaultString(realmProfile.getLastName()))
                .setEmail(realmProfile.getEmail())
                .setTimezone(realmProfile.getTimezone())
                .setSynchronize(realmProfile.isSynchronize())
                .setLastRemoteUpdate(realmProfile.getLastRemoteUpdate())
                .setToken(realmProfile.getToken())
                .setRefreshToken(realmProfile.getRefreshToken())
                .setTokenJwt(realmProfile.getTokenJwt())
                .setUrl(realmProfile.getUrl())
                .setAvatarUrl(realmProfile.getAvatarUrl())
                .setAvatarThumbnailUrl(realmProfile.getAvatarThumbnailUrl())
                .setStatus(realmProfile.getStatus())
                .setLastLoginFrom(realmProfile.getLastLoginFrom())
                .setRecordedKm(realmProfile.getRecordedKm())
                .setRewardPoints(realmProfile.getRewardPoints())
                .setRidingTime(0L)
                .setItineraryCount(0L)
                .setRewardBadges(rewardBadges)
                .setRewardTrophies(rewardTrophies)
                .build();
    }
}
