/*
 * Fills the seven dependency fields of TechnicalBikesFragment from Dagger providers. Providers are
 * stored at construction or through create and are read only when injectMembers runs, with one get
 * per field in declaration order. Each result is written straight into the fragment's
 * package-visible field by a static setter. The fragment's onViewCreated and onResume use
 * bikeAdapter, appFrame, log, ducatiInterface and resumePauseCompositeDisposable, so injection
 * must finish before those callbacks run; the fragment starts it from onAttach.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.list.BikeAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TechnicalBikesFragment_MembersInjector implements MembersInjector<TechnicalBikesFragment> {
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<ILoggerManager> loggerManagerProvider;
    private final Provider<Log> logProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    /**
     * The adapter from this provider becomes the RecyclerView's adapter and is also the source of
     * bike clicks, so the fragment relies on one instance per injection.
     */
    private final Provider<BikeAdapter> bikeAdapterProvider;
    private final Provider<AppFrame> appFrameProvider;
    /**
     * The fragment clears this composite in onPause; whether other objects get the same instance
     * is decided by the provider's binding, not by this class.
     */
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    public TechnicalBikesFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider, Provider<ILoggerManager> loggerManagerProvider, Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<BikeAdapter> bikeAdapterProvider, Provider<AppFrame> appFrameProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.logProvider = logProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.bikeAdapterProvider = bikeAdapterProvider;
        this.appFrameProvider = appFrameProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Each call overwrites all seven fields with new provider results. If a get throws, the fields
     * set earlier in the sequence stay set and the later ones keep their old values.
     */
    public void injectMembers(TechnicalBikesFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectLoggerManager(instance, loggerManagerProvider.get());
        injectLog(instance, logProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectBikeAdapter(instance, bikeAdapterProvider.get());
        injectAppFrame(instance, appFrameProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }

    /**
     * Static factory that builds the same injector as the constructor.
     */
    public static MembersInjector<TechnicalBikesFragment> create(Provider<AppNavigator> navigationManagerProvider, Provider<ILoggerManager> loggerManagerProvider, Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<BikeAdapter> bikeAdapterProvider, Provider<AppFrame> appFrameProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new TechnicalBikesFragment_MembersInjector(navigationManagerProvider, loggerManagerProvider, logProvider, ducatiInterfaceProvider, bikeAdapterProvider, appFrameProvider, resumePauseCompositeDisposableProvider);
    }

    public static void injectNavigationManager(TechnicalBikesFragment instance,
                                               AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectLoggerManager(TechnicalBikesFragment instance,
                                           ILoggerManager loggerManager) {
        instance.loggerManager = loggerManager;
    }

    /**
     * There is no null check, so a null Log would be stored and would only fail when onResume
     * subscribes to it.
     */
    public static void injectLog(TechnicalBikesFragment instance, Log log) {
        instance.log = log;
    }

    public static void injectDucatiInterface(TechnicalBikesFragment instance,
                                             DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    /**
     * Replaces any adapter already held; the RecyclerView keeps whichever adapter was set in
     * onViewCreated.
     */
    public static void injectBikeAdapter(TechnicalBikesFragment instance, BikeAdapter bikeAdapter) {
        instance.bikeAdapter = bikeAdapter;
    }

    public static void injectAppFrame(TechnicalBikesFragment instance, AppFrame appFrame) {
        instance.appFrame = appFrame;
    }

    /**
     * This is a plain assignment; the fragment adds to this composite in onResume and clears it in
     * onPause.
     */
    public static void injectResumePauseCompositeDisposable(TechnicalBikesFragment instance,
                                                            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
