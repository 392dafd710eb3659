/*
 * Exposes parts of a User as RxJava streams derived from user.asObservable(). Each stream drops
 * emissions while the user is not logged in, and the token streams also drop emissions where a
 * needed token is null. As a result, subscribers only receive values for signed-in states, and
 * nothing is emitted otherwise.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.session.User;

import io.reactivex.Observable;

public class UserProvider {
    private User user;

    public UserProvider(User user) {
        this.user = user;
    }

    private Pair tokenPair(User user) throws Exception {
        return Pair.create(this.user.getTokenJwt(), this.user.getRefreshToken());
    }

    /**
     * Returns the User directly, bypassing the logged-in and null-token filters that the stream
     * methods apply.
     */
    @Deprecated
    public User getUserUnsafe() {
        return user;
    }

    public Observable<String> id() {
        return user.asObservable()
                .filter(User::isLogged)
                .map(User::getId);
    }

    /**
     * Both tokens must be non-null before tokenPair runs, and the pair holds the JWT first and the
     * refresh token second.
     */
    public Observable<Pair<String,String>> jwtAndRefreshToken() {
        return user.asObservable().filter(User::isLogged)
                .filter(user -> user.getRefreshToken() != null)
                .filter(user -> user.getTokenJwt() != null)
                .map(this::tokenPair);
    }

    public Observable<String> refreshToken() {
        return user.asObservable().filter(User::isLogged)
                .filter(user -> user.getRefreshToken() != null)
                .map(User::getRefreshToken);
    }

    public Observable<String> tokenJwt() {
        return user.asObservable().filter(User::isLogged)
                .filter(user -> user.getTokenJwt() != null)
                .map(User::getTokenJwt);
    }


}
