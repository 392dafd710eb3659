/*
 * Gives subclasses Cognito-backed AWS credentials and API Gateway clients, and runs their calls as
 * RxJava streams. A call first gets a credentials provider, either a fresh one with no logins or
 * the shared caching provider loaded with the user's JWT. It then hands that provider, or a client
 * built from it, to the caller's action on the io scheduler. On the default path any error
 * triggers one token refresh through the session manager and a single retry. A refresh rejected as
 * unauthorized or with HTTP 400 logs the user out. Every token-based call reuses and reconfigures
 * the one shared provider instance.
 */
package com.valtarex.ducatilinkapi.aws;

import android.app.Application;
import android.util.Log;

import androidx.core.util.Pair;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.amazonaws.mobileconnectors.apigateway.CustomApiClientFactory;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException;
import com.valtarex.ducatilinkapi.exposed.dao.UserProvider;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;

import app.util.ByteUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import javax.inject.Provider;

import java.io.InterruptedIOException;
import java.util.HashMap;

import retrofit2.HttpException;

public abstract class BaseAwsAdapter {

    public static final String TAG = "AwsAdapter";

    protected Application application;
    /**
     * Wraps the given User; tokens are read through it, reactively by default or through
     * getUserUnsafe.
     */
    protected UserProvider user;

    private Provider<ISessionManager> sessionManagerProvider;
    /**
     * One provider shared by every token-based call; loginWithTokens clears it and sets new logins
     * each time.
     */
    private CognitoCachingCredentialsProvider unsafeCredentialsProvider;
    private String identityPoolId;
    private String salesforceDomain;
    private Class<? extends AwsInterface.ApiInterface> awsClient;

    public BaseAwsAdapter(Application application,
                          String salesforceDomain,
                          User user,
                          Provider<ISessionManager> sessionManagerProvider,
                          Class<? extends AwsInterface.ApiInterface> awsClient,
                          String identityPoolId) {
        this.application = application;
        this.user = new UserProvider(user);
        this.sessionManagerProvider = sessionManagerProvider;
        this.awsClient = awsClient;
        this.identityPoolId = identityPoolId;
        // The region is fixed to EU_WEST_1, here and in createCredentialsProvider.
        unsafeCredentialsProvider =
                new CognitoCachingCredentialsProvider(
                        application,
                        identityPoolId,
                        Regions.EU_WEST_1);
        this.salesforceDomain = salesforceDomain;
    }

    /**
     * The flag is ignored; each call yields a new caching provider with no logins set, and it is
     * used only when the update flag is true.
     */
    private AWSCredentialsProvider createCredentialsProvider(Boolean tokenStored) throws Exception {
        return new CognitoCachingCredentialsProvider(application, identityPoolId, Regions.EU_WEST_1);
    }

    private Single<AWSCredentialsProvider> loginWithTokens(Pair tokens) throws Exception {
        Log.d(TAG, "getCredentialsProviderInner tokenJWT " + (tokens.first != null ? "present" : "null"));
        Log.d(TAG, "getCredentialsProviderInner refreshToken " + (tokens.second != null ? "present" : "null"));

        // The login map has one entry, keyed by salesforceDomain and holding the JWT; the refresh
        // token is only logged.
        HashMap<String, String> logins = new HashMap<>();
        logins.put(salesforceDomain, (String) tokens.first);

        // Clearing first drops what was cached for the previous logins, so the credentials come
        // from the JWT set next.
        unsafeCredentialsProvider.clear();
        unsafeCredentialsProvider.setLogins(logins);
        return Single.just(unsafeCredentialsProvider);
    }

    private <T> T callWithApiClient(
            final ApiClientAction<T> action,
            AWSCredentialsProvider credentialsProvider) throws InterruptedIOException {
        // A new factory and client are built on every call, pointed at salesforceDomain and using
        // the given provider.
        ApiClientFactory factory = new CustomApiClientFactory(salesforceDomain);
        factory.credentialsProvider(credentialsProvider);

        return action.call((com.valtarex.ducatilinkapi.aws.AwsInterface.ApiInterface) factory.build(awsClient));

    }

    private Single<AWSCredentialsProvider> getCredentialsProvider() {
        return getCredentialsProvider(false, false);
    }

    private Single<AWSCredentialsProvider> getCredentialsProvider(
            boolean update,
            boolean forceSafe) {
        // update=true skips the user tokens entirely; otherwise the second flag chooses
        // synchronous getUserUnsafe reads (true) or the reactive token stream (false).
        if (update) {
            return Single.just(true).map(this::createCredentialsProvider);
        } else {
            return getCredentialsProviderInner(forceSafe);
        }
    }

    private Single<AWSCredentialsProvider> getCredentialsProviderInner(boolean unsafe) {
        io.reactivex.functions.Function<Pair, Single<AWSCredentialsProvider>> function = this::loginWithTokens;

        if (unsafe) {
            // Single.just evaluates its argument right away, so the tokens are read when this
            // method runs, not when the Single is subscribed.
            return Single.just(Pair.create(user.getUserUnsafe().getTokenJwt(),
                    user.getUserUnsafe().getRefreshToken())).flatMap(function);
        } else {
            // Only the first emitted pair is used; an empty stream ends in NoSuchElementException
            // from firstOrError.
            return user.jwtAndRefreshToken()
                    .firstOrError()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .flatMap(function);
        }
    }

    protected <T> Single<T> withApiClient(final ApiClientAction<T> action) {
        // With both flags false, the refresh-and-retry path in withCredentialsProviderAsync stays
        // enabled.
        return withApiClient(action, false, false);
    }

    protected <T> Single<T> withCredentialsProvider(
            final CredentialProviderAction<T> action,
            boolean update,
            boolean forceSafe) {
        // fromCallable emits exactly one value, so singleOrError succeeds unless the action throws
        // or credential lookup fails.
        return withCredentialsProviderAsync(
                provider -> Observable.fromCallable(() -> action.call(provider)),
                update,
                forceSafe)
                .singleOrError();
    }

    protected <T> Single<T> withApiClient(
            final ApiClientAction<T> action,
            boolean update,
            boolean forceSafe) {
        return withCredentialsProvider(
                provider -> callWithApiClient(action, provider),
                update,
                forceSafe);
    }

    protected <T> Observable<T> withCredentialsProviderAsync(
            CredentialProviderAsyncAction<T> action) {
        return withCredentialsProviderAsync(action, false, false);
    }

    protected <T> Observable<T> withCredentialsProviderAsync(
            CredentialProviderAsyncAction<T> action,
            boolean update,
            boolean forceSafe) {

        // Credential lookup is subscribed on the io scheduler, and the action's Observable is
        // subscribed once the provider arrives.
        Observable<T> result =
                getCredentialsProvider(update, forceSafe)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMapObservable(action::call);

        // Skipped when either flag is set, so those calls fail straight through; onErrorResumeNext
        // also catches credential-lookup errors, and the retry chain has no handler of its own, so
        // at most one retry happens.
        if (!update && !forceSafe) {
            // On failure refresh the token and retry once with fresh credentials
            result = result
                    .onErrorResumeNext(
                            error -> {
                                Log.d(TAG, "api error");
                                error.printStackTrace();
                                // If refreshToken fails, handleRefreshError runs as a side effect
                                // and the refresh error itself reaches the subscriber.
                                return sessionManagerProvider
                                        .get()
                                        .refreshToken().doOnSuccess(ignore -> Log.d(TAG, "token refreshed"))
                                        .doOnError(this::handleRefreshError)
                                        .flatMapObservable(token -> retryWithCredentials(action, token));
                            });
        }

        return result;
    }

    private void handleRefreshError(Throwable error) throws Exception {
        Log.d(TAG, "token refresh failed");
        // Only NotAuthorizedException, or an HttpException whose response code is 400, leads to
        // logout; other failures such as a 500 or a timeout leave the session as it is.
        if (error instanceof NotAuthorizedException ||
                (error instanceof HttpException &&
                        ((HttpException) error).response() != null &&
                        ((HttpException) error).response().code() == 400)) {
            // The logout subscription is neither returned nor disposed; on success the application
            // goes to ByteUtils.restartApp, and on failure the error is only logged.
            sessionManagerProvider.get().logout().subscribe(this::onLogoutComplete,
                    logoutError -> Log.d(TAG, "logout failed", logoutError));
        }
    }

    private void onLogoutComplete(String ignore) throws Exception {
        ByteUtils.restartApp(application);
    }

    private ObservableSource retryWithCredentials(
            CredentialProviderAsyncAction action,
            String token) throws Exception {
        // The refreshed token is not passed on; credentials are fetched again through the default
        // getCredentialsProvider, which reads the user's current tokens.
        return this.getCredentialsProvider().flatMapObservable(action::call);
    }

    /**
     * Synchronous action on a provider; withCredentialsProvider wraps it in a one-item Observable.
     */
    protected interface CredentialProviderAction<T> {
        T call(AWSCredentialsProvider credentialsProvider) throws InterruptedIOException;
    }

    protected interface CredentialProviderAsyncAction<T> {
        Observable<T> call(AWSCredentialsProvider credentialsProvider) throws InterruptedIOException;
    }

    /**
     * Receives a client that callWithApiClient builds anew for each call.
     */
    protected interface ApiClientAction<T> {
        T call(AwsInterface.ApiInterface api) throws InterruptedIOException;
    }

}
