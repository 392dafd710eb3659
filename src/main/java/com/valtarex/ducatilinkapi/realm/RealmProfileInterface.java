/*
 * Declares user and profile operations: clearing stored data, reading one or all profiles, and
 * creating, selecting and deleting a user. A profile can be updated either from a Profile object
 * or field by field.
 */
package com.valtarex.ducatilinkapi.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtarex.ducatilinkapi.exposed.dao.Profile;

import io.reactivex.Observable;
import io.reactivex.Single;

import it.cybevan.ducatilinkapi.model.Trophy;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.math.BigDecimal;
import java.util.List;

interface RealmProfileInterface {
    /**
     * Both delete calls take no arguments, so the caller chooses the scope only by which method it
     * calls.
     */
    Single<String> deleteAll();

    Single<String> deleteAllExceptUser();

    /**
     * getProfile() takes no id and getProfile(userId) does; both emit Profile rather than a Maybe
     * wrapper.
     */
    Observable<Profile> getProfile();

    Observable<Profile> getProfile(@NonNull String userId);

    Observable<List<Profile>> getProfiles();

    Observable<List<Profile>> getSynchronizableProfiles();

    /**
     * userId may be null.
     */
    Single<String> createUser(@Nullable String userId);

    Single<String> setCurrentUser(String userId);

    Single<String> deleteUser(@NonNull String userId);

    /**
     * Takes a whole Profile, as an alternative to passing fields one by one through updateUser.
     */
    Single<String> updateProfile(Profile profile);

    /**
     * Field-by-field update with eighteen parameters: userId, fourteen nullable Strings, two
     * nullable lists and a nullable BigDecimal; since the Strings share one type, a shifted
     * argument compiles.
     */
    Single<String> updateUser(String userId,
                         @Nullable String contactId,
                         @Nullable String username,
                         @Nullable String nickName,
                         @Nullable String displayName,
                         @Nullable String email,
                         @Nullable String firstName,
                         @Nullable String lastName,
                         @Nullable String avatarUrl,
                         @Nullable String avatarThumbnailUrl,
                         @Nullable String timezone,
                         @Nullable String token,
                         @Nullable String refreshToken,
                         @Nullable String tokenJwt,
                         @Nullable String url,
                         @Nullable List<UserBadge> rewardBadges,
                         @Nullable List<Trophy> rewardTrophies,
                         @Nullable BigDecimal points);

    /**
     * Appends synchronize and force as primitive booleans; an eighteen-argument call resolves to
     * the shorter overload and a twenty-argument call to this one.
     */
    Single<String> updateUser(String userId,
                         @Nullable String contactId,
                         @Nullable String username,
                         @Nullable String nickName,
                         @Nullable String displayName,
                         @Nullable String email,
                         @Nullable String firstName,
                         @Nullable String lastName,
                         @Nullable String avatarUrl,
                         @Nullable String avatarThumbnailUrl,
                         @Nullable String timezone,
                         @Nullable String token,
                         @Nullable String refreshToken,
                         @Nullable String tokenJwt,
                         @Nullable String url,
                         @Nullable List<UserBadge> rewardBadges,
                         @Nullable List<Trophy> rewardTrophies,
                         @Nullable BigDecimal points,
                         boolean synchronize,
                         boolean force);
}
