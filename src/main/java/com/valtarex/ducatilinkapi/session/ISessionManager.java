/*
 * Session operations as RxJava Singles. They cover creating an account from a remote profile plus
 * consent flags and rewards, several login forms, logout and token refresh. GdprData groups four
 * agreement flags with reward badges, trophies and points so they can be returned together.
 */
package com.valtarex.ducatilinkapi.session;

import com.valtarex.ducatilinkapi.session.dao.SalesforceProfile;

import io.reactivex.Single;

import it.cybevan.ducatilinkapi.model.Trophy;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

public interface ISessionManager {
    Single<String> create(
            SalesforceProfile salesforceProfile,
            String customNickname,
            String token,
            String refreshToken,
            String tokenJwt,
            String url,
            List<UserBadge> rewardBadges,
            List<Trophy> rewardTrophies,
            BigDecimal rewardPoints,
            Boolean agreement1,
            Boolean agreement2,
            Boolean agreement3,
            Boolean agreement4);

    /**
     * Token-based login; its result bundles a string, the remote profile and the GdprData for that
     * account.
     */
    Single<Triple<String, SalesforceProfile, GdprData>> login(String accessToken, String refreshToken, String jwt, String id, boolean isChangingMarket);

    Single<String> logout();

    Single<String> refreshToken();

    Single<String> login(String username, String password);

    Single<String> login();

    boolean requiresWebView();

    /**
     * Holds four agreement flags and reward data in public mutable fields. The no-argument
     * constructor leaves every field null.
     */
    class GdprData {
        public Boolean agr1;
        public Boolean agr2;
        public Boolean agr3;
        public Boolean agr4;
        public List<UserBadge> rewardBadges;
        public List<Trophy> rewardTrophies;
        public BigDecimal rewardPoints;

        public GdprData(
                Boolean agr1,
                Boolean agr2,
                Boolean agr3,
                Boolean agr4,
                List<UserBadge> rewardBadges,
                List<Trophy> rewardTrophies,
                BigDecimal rewardPoints) {
            this.agr1 = agr1;
            this.agr2 = agr2;
            this.agr3 = agr3;
            this.agr4 = agr4;
            this.rewardBadges = rewardBadges;
            this.rewardTrophies = rewardTrophies;
            this.rewardPoints = rewardPoints;
        }

        public GdprData() {
        }
    }
}
