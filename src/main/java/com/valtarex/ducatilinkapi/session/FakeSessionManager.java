package com.valtarex.ducatilinkapi.session;

import android.app.Application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.session.dao.SalesforceProfile;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import it.cybevan.ducatilinkapi.model.Trophy;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Triple;

public class FakeSessionManager implements ISessionManager {
    private Application application;
    private Provider<User> user;
    private DucatiInterface ducatiInterface;

    public FakeSessionManager(Application application, Provider<User> user, DucatiInterface ducatiInterface) {
        this.application = application;
        this.user = user;
        this.ducatiInterface = ducatiInterface;
    }

    /**
     * Emits the first list that getProfiles produces, or an error if that source completes without
     * emitting.
     */
    private SingleSource<List<Profile>> firstProfile(Boolean shouldPretendLogin) throws Exception {
        return ducatiInterface.getProfiles().firstOrError();
    }

    /**
     * Marks the current user's logging state as "unused" before the delay.
     */
    private void setLoggingUnused(String profileId) throws Exception {
        user.get().setLogging("unused");
    }

    /**
     * The marker "New" creates a user with only the username set and takes the new id from
     * blockingGet. Any other id is made the current user. Either way, the User is then marked as
     * logged in with that id.
     */
    private void finishLogin(String username, String profileId) throws Exception {
        if (Objects.equals("New", profileId)) {
            profileId = ducatiInterface.createUser(null,
                    null,
                    username,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null).blockingGet();
        } else {
            ducatiInterface.setCurrentUser(profileId).blockingGet();
        }
        user.get().setLogged(profileId);
    }

    /**
     * Blocks for the stored profile and logs in with its username and the first five characters of
     * that username, which the password check accepts. The username must be at least five
     * characters long for substring to succeed.
     */
    private SingleSource<String> loginWithStoredProfile(Boolean shouldPretendLogin) throws Exception {
        Profile profile = ducatiInterface.getProfile().blockingFirst();
        return login(profile.username(), profile.username().substring(0, 5));
    }

    @Override
    public Single<String> create(SalesforceProfile salesforceProfile, String customNickname, String token, String refreshToken, String tokenJwt, String url, List<UserBadge> rewardBadges, List<Trophy> rewardTrophies, BigDecimal rewardPoints, Boolean agreement1, Boolean agreement2, Boolean agreement3, Boolean agreement4) {
        // All arguments are ignored.
        return Single.just("Ok");
    }

    @Override
    public Single<Triple<String, SalesforceProfile, GdprData>> login(String accessToken, String refreshToken, String jwt, String id, boolean isChangingMarket) {
        // Throws at call time instead of returning a failing Single.
        throw new UnsupportedOperationException("Cannot use tokens in a mocked Session Manager");
    }

    @Override
    public Single<String> logout() {
        // Logs in as "default"/"default". "default".substring(0, 5) is "defau", so if a profile
        // named "default" exists the result is a "Wrong Password" error; otherwise a "default"
        // user is created.
        return this.login("default", "default");
    }

    @Override
    public Single<String> refreshToken() {
        // The returned Single never emits and never terminates.
        return Single.never();
    }

    @Override
    public Single<String> login(String username, String password) {
        // delay uses RxJava's computation scheduler by default, so finishLogin's blocking calls
        // run there, two seconds after the credential check.
        return Single.just(true)
                .flatMap((pretendLogin) -> firstProfile(pretendLogin))
                .map((List<Profile> allProfiles) -> {
                    // Rejects empty credentials and usernames of five characters or fewer. For
                    // example, "rider" (5 characters) fails and "rider1" passes.
                    if (!StringUtils.isNotEmpty(username) || !StringUtils.isNotEmpty(password) || username.length() <= 5) {
                        throw Exceptions.propagate(new IllegalStateException("Invalid credentials"));
                    }
                    boolean newProfile = false;
                    for (Profile profile : allProfiles) {
                        if (Objects.equals(username, profile.username())) {
                            // Accepted password: first five characters of the username, or "12345"
                            if (!(Objects.equals(password, profile.username().substring(0, 5)) ||
                                    Objects.equals(password, "12345"))) {
                                // A mismatch only sets a flag, and the loop keeps scanning, so a
                                // later profile with the same username and a matching password can
                                // still return its id.
                                newProfile = true;
                            } else {
                                return profile.id();
                            }
                        }
                    }
                    // "Wrong Password" is raised only if some profile had this username; an
                    // unknown username yields "New".
                    if (newProfile) {
                        throw Exceptions.propagate(new IllegalStateException("Wrong Password"));
                    }
                    return "New";
                })
                .doOnSuccess((String slc) -> setLoggingUnused(slc))
                .delay(2, TimeUnit.SECONDS)
                .doOnSuccess((String sls) -> finishLogin(username, sls));
    }

    @Override
    public Single<String> login() {
        // subscribeOn(io) makes the blockingFirst inside loginWithStoredProfile run on an I/O
        // thread, not the subscriber's thread.
        return Single.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap((pretendLogin) -> loginWithStoredProfile(pretendLogin));
    }

    @Override
    public boolean requiresWebView() {
        // Login here never needs a web page.
        return false;
    }
}
