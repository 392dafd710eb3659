package com.valtarex.ducatilinkapp.app.fragment.tbt;

import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.maploader.MapDownloader;
import com.here.sdk.navigation.VisualNavigator;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.application.SalesforceApplication;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.VoiceAssistant;

import common.startup.AppInitializer;

import dagger.android.AndroidInjector;

import java.lang.reflect.Field;

/**
 * The application with the navigation part of its start only (the app's context, the HERE engine
 * set up by AppInitializer, the navigator, the voice and the map downloader, as
 * DucatiApplication.onCreate makes them); each test hands the screens their other dependencies
 * instead of the whole Dagger graph.
 */
public class TbtTestApp extends DucatiApplication {

    static AndroidInjector<Object> injector = instance -> { };

    @Override
    public void onCreate() {
        // The application context the code reads statically (set by the real start's onCreate chain).
        try {
            Field context = SalesforceApplication.class.getDeclaredField("appContext2");
            context.setAccessible(true);
            context.set(null, this);
            Field injecting = InjectingApplication.class.getDeclaredField("appContext");
            injecting.setAccessible(true);
            injecting.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // A fresh engine per test, as a fresh process would have (statics outlive one test here).
        if (SDKNativeEngine.getSharedInstance() != null) {
            SDKNativeEngine.getSharedInstance().dispose();
        }
        AppInitializer.init(this);
        voiceAssistant = new VoiceAssistant(this);
        try {
            visualNavigator = new VisualNavigator();
        } catch (InstantiationErrorException e) {
            throw new AssertionError(e);
        }
        MapDownloader.fromEngineAsync(SDKNativeEngine.getSharedInstance(), downloader -> mapDownloader = downloader);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
