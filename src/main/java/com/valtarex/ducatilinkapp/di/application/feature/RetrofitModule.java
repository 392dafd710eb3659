/*
 * Builds the HTTP stack. Three interceptors are passed into an OkHttpClient, and that client, two
 * converter factories and an RxJava 2 call adapter factory are passed into a Retrofit instance.
 * The class has no fields, so the only links between its methods are the results that callers pass
 * from one method into the next. Its factory classes in this package call these package-private
 * methods.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.session.AuthInterceptor;
import com.valtarex.ducatilinkapi.session.ConnectivityInterceptor;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * This module provides all required dependencies about Retrofit.
 */
public class RetrofitModule {

    /**
     * Wraps the application in a new ConnectivityInterceptor; what it checks lives in that class.
     */
    ConnectivityInterceptor providesConnectivityInterceptor(InjectingApplication context) {
        return new ConnectivityInterceptor(context);
    }

    /**
     * Returns a fresh interceptor each call, with its level set before it is handed out.
     */
    HttpLoggingInterceptor providesHttpLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // NONE level writes nothing about the calls made through this client to the device log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return loggingInterceptor;
    }

    /**
     * Wraps the given User in a new AuthInterceptor, so the interceptor depends on whichever User
     * the caller supplies.
     */
    AuthInterceptor providesAuthInterceptor(User user){
        return new AuthInterceptor(user);
    }

    /**
     * Starts from a default client's builder, so any setting not named here keeps OkHttp's
     * default, such as the write timeout.
     */
    OkHttpClient providesOkHttpClient(
            ConnectivityInterceptor connectivityInterceptor,
            HttpLoggingInterceptor loggingInterceptor,
            AuthInterceptor authInterceptor) {

        // Connecting times out after 10 seconds and reading after 30. Interceptors run in the
        // order they are added: connectivity, then auth, then logging. The logger therefore sees
        // each request after the first two have run.
        return new OkHttpClient()
                .newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * Claims only String and boxed primitive types and declines the rest, so other types fall
     * through to later converters.
     */
    ScalarsConverterFactory providesScalarsFactory() {
        return ScalarsConverterFactory.create();
    }

    /**
     * Wraps the injected Gson, so JSON bodies follow that instance's settings rather than those of
     * a default Gson.
     */
    GsonConverterFactory providesGsonFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    /**
     * Service calls returning RxJava 2 types subscribe on the io scheduler, so the network work
     * runs off the calling thread and results arrive there unless the caller uses observeOn.
     */
    CallAdapter.Factory providesCallAdapterFactory() {
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    Retrofit providesRetrofitApi(
            OkHttpClient okHttpClient,
            ScalarsConverterFactory scalarsConverterFactory,
            GsonConverterFactory gsonConverterFactory,
            CallAdapter.Factory callAdapterFactory) {

        // Retrofit asks converters in the order they are added and takes the first that accepts
        // the type. Scalars comes first because Gson accepts any type, so with the order swapped a
        // String body would be parsed as JSON. Relative endpoint paths resolve against the base
        // URL, and build() throws without one.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("http://google.com")
                .addConverterFactory(scalarsConverterFactory)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }
}
