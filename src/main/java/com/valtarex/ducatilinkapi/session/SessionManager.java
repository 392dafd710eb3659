/*
 * Manages the signed-in session for a WebView-based login, keeping the shared User from the
 * Provider in step with data reached through DucatiInterface and with a remote OAuth profile
 * service reached through Retrofit. Online login reads the stored profiles and the remote profile,
 * labels the user new or returning, then checks the stored GDPR agreements before updating the
 * user. Offline login reuses a stored profile. Token refresh exchanges the stored refresh token
 * for new access and id tokens and rewrites the stored profile. Logout resets the User to the
 * "default" id, clears caches, cookies and files, then deletes the previous user.
 */
package com.valtarex.ducatilinkapi.session;

import android.app.Application;
import android.util.Base64;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.ActivatedBadge;
import com.valtarex.ducatilinkapi.exposed.dao.ActivatedTrophy;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.session.dao.SalesforceProfile;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import shared.common.data.storage.FileManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Provider;

import it.cybevan.ducatilinkapi.model.Trophy;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.tuple.Triple;

import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class SessionManager implements ISessionManager {

    public interface ProfileInterface {

        /**
         * Holds the token response, which has no refresh token field, so refreshToken() keeps
         * sending the old refresh token onward.
         */
        class RefreshTokenBody {
            @SerializedName(value = "access_token")
            public String accessToken;
            @SerializedName(value = "token_type")
            public String tokenType;
            @SerializedName(value = "id_token")
            public String idToken;
        }

        /**
         * Sent as a form-encoded POST; the caller sets the Host header from saleforceDomain.
         */
        @FormUrlEncoded
        @POST
        Observable<RefreshTokenBody> refreshToken(@Url String url,
                                         @Header("Host") String host,
                                         @Field("grant_type") String grantType,
                                         @Field("client_id") String clientId,
                                         @Field("refresh_token") String refreshToken);

        @GET
        Observable<com.valtarex.ducatilinkapi.session.dao.SalesforceProfile> getProfile(@Url String url);
    }

    public static final String TAG = "SessionManager";
    /**
     * Fixed grant_type value for the token request.
     */
    public static final String GRANT_TYPE = "refresh_token";

    private Application application;

    private Provider<User> user;
    private DucatiInterface ducatiInterface;
    private FileManager fileManager;

    private Retrofit retrofit;
    private String clientId;
    private String refreshTokenUrl;
    private String saleforceDomain;

    /**
     * The token endpoint is built by appending the OAuth token path to instanceUrl exactly as
     * given.
     */
    public SessionManager(Application application, String instanceUrl, String saleforceDomain, Provider<User> user, DucatiInterface ducatiInterface, FileManager fileManager, Retrofit retrofit, String clientId) {
        this.application = application;
        this.user = user;
        this.ducatiInterface = ducatiInterface;
        this.fileManager = fileManager;
        this.retrofit = retrofit;
        this.clientId = clientId;
        this.refreshTokenUrl = instanceUrl + "/services/oauth2/token";
        this.saleforceDomain = saleforceDomain;
    }

    /**
     * Tells callers a WebView is needed; username and password login is not supported here.
     */
    @Override
    public boolean requiresWebView() {
        return true;
    }

    /**
     * Delegates creation to DucatiInterface and, only on success, marks the User as logged with
     * the profile's user id and contact id; on error the User is left untouched.
     */
    @Override
    public Single<String> create(SalesforceProfile profile, String customNickname, String token, String refreshToken, String tokenJwt, String url, List<UserBadge> rewardBadges, List<Trophy> rewardTrophies, BigDecimal rewardPoints, Boolean agreement1, Boolean agreement2, Boolean agreement3, Boolean agreement4) {
        return ducatiInterface.createUser(profile, customNickname, token, refreshToken, tokenJwt, url, rewardBadges, rewardTrophies, rewardPoints, agreement1, agreement2, agreement3, agreement4)
                .doOnSuccess(result -> applyProfile(profile, result));
    }

    /**
     * On any error in the online login chain, restoreUserState returns the User to LOGGED with its
     * stored id, undoing the LOGGING status set before the remote profile call; the error still
     * reaches the caller.
     */
    @Override
    public Single<Triple<String, SalesforceProfile, ISessionManager.GdprData>> login(String accessToken, String refreshToken, String jwt, String id, boolean isChangingMarket) {
        return loginInternalAskConfirm(accessToken, refreshToken, jwt, id).doOnError(error -> {
            restoreUserState(error);
        });
    }

    @Override
    public Single<String> login(String username, String password) {
        throw new UnsupportedOperationException("Cannot use username and password for a WebView based Session Manager");
    }

    /**
     * Offline login takes the first stored profile emitted and restores the session from its saved
     * tokens; an empty stream ends in an error from firstOrError.
     */
    @Override
    public Single<String> login() {
        return ducatiInterface.getProfile().firstOrError().flatMap(this::loginOfflineWithProfile);
    }

    /**
     * The id is read before clearSessionData switches it to "default", so the user deleted at the
     * end is the one that was signed in. setLogging(null) drops the access token and sets LOGGING
     * first. observeOn moves the later steps to the main thread, which the WebView created in
     * clearSessionData requires.
     */
    @Override
    public Single<String> logout() {
        String id = user.get().getId();
        user.get().setLogging(null);
        return ducatiInterface.updateUser("default", null, "default", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(this::clearSessionData).flatMap(__ -> deleteRemoteUser(id, __));
    }

    /**
     * The refresh token is captured before the request so the same value is written back to the
     * stored profile, since the response carries no new one. singleOrError fails if the call emits
     * no response.
     */
    @Override
    public Single<String> refreshToken() {

        final String currentRefreshToken = user.get().getRefreshToken();
        return retrofit.create(ProfileInterface.class).refreshToken(refreshTokenUrl, saleforceDomain, GRANT_TYPE, clientId, currentRefreshToken).singleOrError().flatMap((refreshTokenBody) -> onTokenRefreshed(currentRefreshToken, refreshTokenBody));
    }

    private SingleSource onTokenRefreshed(String currentRefreshToken, ProfileInterface.RefreshTokenBody refreshTokenBody) throws Exception {
        Log.d(TAG, "After refresh token");
        // The new tokens are stored on the User before any profile request, so they stay even if
        // later steps fail or fall back to "ko".
        user.get().setTokenJwt(refreshTokenBody.idToken);
        user.get().setToken(refreshTokenBody.accessToken);

        // Decode the JWT payload to read the subject
        String jwt = new String(Base64.decode(refreshTokenBody.idToken.split("\\.")[1], Base64.URL_SAFE));

        // Only the sub claim is mapped; Gson skips the rest of the payload. The sub is later used
        // as the address of the remote profile request.
        Gson gson = new Gson();
        IdToken idToken = gson.fromJson(jwt, IdToken.class);

        String id = idToken.sub;
        Log.d(TAG, "Download new SalesforceProfile, user " + user + ", user get: " + user.get() + ", user id: " + user.get().getId());

        // The stored profile lookup gives up after 20 seconds; a timeout or an empty stream fails
        // the whole refresh, because the "ko" fallback covers only the remote steps that follow.
        return ducatiInterface.getProfile(user.get().getId()).timeout(20, java.util.concurrent.TimeUnit.SECONDS).firstOrError().doOnSuccess((__) -> Log.d(TAG, "get profile 1 success!")).flatMap((localProfile) -> fetchSalesforceProfile(id, refreshTokenBody, currentRefreshToken, localProfile));
    }

    private SingleSource fetchSalesforceProfile(String id, ProfileInterface.RefreshTokenBody refreshTokenBody, String currentRefreshToken, Profile localProfile) throws Exception {

        Log.d(TAG, "Download new SalesforceProfile - flatmap user1 " + localProfile);


        // Null reward lists in the stored profile become empty lists, so the update always
        // receives non-null badges and trophies.
        List<UserBadge> badges = new ArrayList<>();
        if (localProfile.rewardBadges() != null) {
            for (ActivatedBadge badge : localProfile.rewardBadges()) {
                badges.add(badge.toUserBadge());
            }
        }

        List<Trophy> trophies = new ArrayList<>();
        if (localProfile.rewardTrophies() != null) {
            for (ActivatedTrophy trophy : localProfile.rewardTrophies()) {
                trophies.add(trophy.toTrophy());
            }
        }

        Log.d(TAG, "Create profileInterface retrofit getProfile");

        ProfileInterface profileInterface = retrofit.create(ProfileInterface.class);

        // Any failure of the remote profile fetch or of the update resolves to "ko" instead of an
        // error, so this step yields either the update result or "ko".
        return profileInterface.getProfile(id).singleOrError().doOnSuccess((___) -> Log.d(TAG,"get profile salesforce success!")).flatMap((salesforceProfile) -> updateUserProfile(refreshTokenBody, currentRefreshToken, id, badges, trophies, localProfile, salesforceProfile)).onErrorResumeNext((Throwable ____) -> Single.just("ko"));
    }

    private SingleSource<String> updateUserProfile(ProfileInterface.RefreshTokenBody refreshTokenBody, String currentRefreshToken, String id, List<UserBadge> badges, List<Trophy> trophies, Profile localProfile, SalesforceProfile salesforceProfile) throws Exception {
        // The agreements are sent as null, so the user's stored choices stay as they are.
        return ducatiInterface.updateUser(salesforceProfile, refreshTokenBody.accessToken, currentRefreshToken, refreshTokenBody.idToken, id, badges, trophies, BigDecimal.valueOf(localProfile.rewardPoints()), null, null, null, null);
    }

    /**
     * The success value is ignored; only the profile's ids are applied.
     */
    private void applyProfile(SalesforceProfile profile, String __) throws Exception {
        user.get().setLogged(profile.getUserId());
        user.get().setContactId(profile.getContactId());
    }

    /**
     * Writes the current values back through the setters; setLogged moves the status to LOGGED and
     * notifies listeners, undoing the LOGGING set in fetchProfilePair.
     */
    private void restoreUserState(Throwable __) throws Exception {
        user.get().setRefreshToken(user.get().getRefreshToken());
        user.get().setTokenJwt(user.get().getTokenJwt());
        user.get().setLogged(user.get().getId());
        user.get().setContactId(user.get().getContactId());
    }

    /**
     * Resets the User to the "default" id, which User.isDefault checks, and to an empty contact
     * id, then wipes the WebView cache, the FileManager store and all cookies. The cookie callback
     * ignores its result.
     */
    private void clearSessionData(String __) throws Exception {
        user.get().setTokenJwt(null);
        user.get().setLogged("default");
        user.get().setContactId("");
        new WebView(application).clearCache(true);
        fileManager.clear();
        CookieManager.getInstance().removeAllCookies(value -> {});
    }

    /**
     * Ignores the update result and deletes the user by the id captured in logout.
     */
    private SingleSource deleteRemoteUser(String id, String __) throws Exception {
        return ducatiInterface.deleteUser(id);
    }


    private SingleSource loginOfflineWithProfile(Profile profile) throws Exception {
        return loginOffline(profile.id(), profile.refreshToken(), profile.tokenJwt(), profile.contactId());
    }

    /**
     * Takes the first list of stored profiles, fetches the remote profile for id and labels it
     * "Returning" when a stored profile has the same user id, otherwise "New". Example: stored ids
     * a and b with remote user id b give "Returning". singleOrError fails if the remote call emits
     * nothing or more than once.
     */
    private Single<Triple<String, SalesforceProfile, GdprData>> loginInternalAskConfirm(final String accessToken, final String refreshToken, final String jwt, final String id) {

        return ducatiInterface.getProfiles().firstOrError()
                .flatMapObservable(profiles -> fetchProfilePair(accessToken, id, profiles))
                .map(profilesAndSalesforceProfile -> {

                    List<Profile> profiles = profilesAndSalesforceProfile.first;
                    SalesforceProfile salesforceProfile = profilesAndSalesforceProfile.second;

                    // A profile already stored locally marks a returning user
                    for (Profile profile : profiles) {
                        if (Objects.equals(profile.id(), salesforceProfile.getUserId())) {
                            return new Pair<>("Returning", salesforceProfile);
                        }
                    }

                    return new Pair<>("New", salesforceProfile);
                }).singleOrError().flatMap(statusAndProfile -> confirmLogin(refreshToken, jwt, accessToken, id, statusAndProfile));
    }

    /**
     * Puts the User in LOGGING status with the new access token before the remote profile request
     * is built.
     */
    private ObservableSource<Pair<List<Profile>, SalesforceProfile>> fetchProfilePair(String accessToken, String id, List<Profile> profiles) throws Exception {
        user.get().setLogging(accessToken);

        return retrofit.create(ProfileInterface.class).getProfile(id).map(salesforceProfile -> new Pair<>(profiles, salesforceProfile));
    }

    /**
     * Saves the refresh token and JWT on the User, then reads the stored GDPR data for the user;
     * if that lookup or the following update fails, the result is "NeedConfirm" with an empty
     * GdprData instead of an error.
     */
    private SingleSource confirmLogin(String refreshToken, String jwt, String accessToken, String id, Pair<String, SalesforceProfile> statusAndProfile) throws Exception {
        final String status = statusAndProfile.first;
        final SalesforceProfile salesforceProfile = statusAndProfile.second;

        user.get().setRefreshToken(refreshToken);
        user.get().setTokenJwt(jwt);


        return ducatiInterface.getUserMe(statusAndProfile.second.getUserId()).flatMap(gdprUser -> updateUserWithGdpr(salesforceProfile, accessToken, refreshToken, jwt, id, status, gdprUser)).onErrorResumeNext((Throwable ___) -> Single.just(Triple.of("NeedConfirm", salesforceProfile, new GdprData())));
    }

    /**
     * Copies agreements and rewards from the stored user into GdprData, returned in both branches.
     * Example: agreement1 true and agreement4 false skip the update and give "NeedConfirm" with
     * that data; both true update the user and keep the "New" or "Returning" label.
     */
    private SingleSource<Triple<String, SalesforceProfile, GdprData>> updateUserWithGdpr(SalesforceProfile salesforceProfile, String accessToken, String refreshToken, String jwt, String id, String status, it.cybevan.ducatilinkapi.model.User gdprUser) throws Exception {
        GdprData gdprData = new GdprData(gdprUser.getAgreement1(), gdprUser.getAgreement2(), gdprUser.getAgreement3(), gdprUser.getAgreement4(), gdprUser.getRewardBadges(), gdprUser.getRewardTrophies(), gdprUser.getRewardPoints());
        // The user is updated directly only when agreements 1 and 4 are accepted
        if (gdprUser.getAgreement1() && gdprUser.getAgreement4()) {
            return ducatiInterface.updateUser(salesforceProfile, accessToken, refreshToken, jwt, id, gdprUser.getRewardBadges(), gdprUser.getRewardTrophies(), gdprUser.getRewardPoints(), gdprUser.getAgreement1(), gdprUser.getAgreement2(), gdprUser.getAgreement3(), gdprUser.getAgreement4()).map(result -> Triple.of(status, salesforceProfile, gdprData));
        } else {
            return Single.just(Triple.of("NeedConfirm", salesforceProfile, gdprData));
        }
    }

    /**
     * setCurrentUser selects the stored user; its String result passes through
     * PersistSessionFunction, which saves the session on the User and returns the value unchanged.
     */
    private Single<String> loginOffline(final String id, final String refreshToken, final String jwt, final String contactId) {
        return ducatiInterface.setCurrentUser(id).map(new PersistSessionFunction(this, refreshToken, jwt, id, contactId));
    }

    /**
     * Stores both tokens, then setLogged moves the User to LOGGED with userId and notifies
     * listeners; contactId is set only after that notification.
     */
    public String persistSession(String refreshToken, String tokenJwt, String userId, String contactId, String token) {
        user.get().setRefreshToken(refreshToken);
        user.get().setTokenJwt(tokenJwt);
        user.get().setLogged(userId);
        user.get().setContactId(contactId);
        return token;
    }

    /**
     * Gson target for the decoded id token payload.
     */
    public static class IdToken {
        public String sub;
    }
}
