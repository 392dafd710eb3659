/*
 * Dagger members injector that fills the six package-visible dependency fields of
 * BikeSettingsEditFragment. The providers are stored at construction, either directly or through
 * create. Each injectMembers call asks every provider once and passes the result to a static
 * per-field setter. The static setters assign one field each and can also be called on their own.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class BikeSettingsEditFragment_MembersInjector implements MembersInjector<BikeSettingsEditFragment> {
    /**
     * One provider per injected field. They are kept unresolved, so values are fetched at each
     * injection rather than when the injector is built.
     */
    private final javax.inject.Provider<Log> logProvider;

    private final javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider;

    private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

    private final javax.inject.Provider<BaseActivity> activityProvider;

    private final javax.inject.Provider<IBikeSettingsManager> bikeSettingsManagerProvider;

    private final javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Takes the providers in the same order that create passes them. Mixing up two of them with
     * the same type would wire the wrong instance.
     */
    public BikeSettingsEditFragment_MembersInjector(javax.inject.Provider<Log> logProvider,
            javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider, javax.inject.Provider<AppNavigator> navigationManagerProvider,
            javax.inject.Provider<BaseActivity> activityProvider, javax.inject.Provider<IBikeSettingsManager> bikeSettingsManagerProvider,
            javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.logProvider = logProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.activityProvider = activityProvider;
        this.bikeSettingsManagerProvider = bikeSettingsManagerProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Static factory that only forwards its six providers to the constructor.
     */
    public static MembersInjector<BikeSettingsEditFragment> create(javax.inject.Provider<Log> logProvider,
                                                                   javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider, javax.inject.Provider<AppNavigator> navigationManagerProvider,
                                                                   javax.inject.Provider<BaseActivity> activityProvider, javax.inject.Provider<IBikeSettingsManager> bikeSettingsManagerProvider,
                                                                   javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {  
        return new BikeSettingsEditFragment_MembersInjector(logProvider, ducatiInterfaceProvider, navigationManagerProvider, activityProvider, bikeSettingsManagerProvider, resumePauseCompositeDisposableProvider);
    }

    /**
     * Calls get() on every provider once per fragment. If a provider returns a new object on each
     * call, each fragment gets its own instance, for example its own CompositeDisposable.
     */
    @Override
    public void injectMembers(BikeSettingsEditFragment instance) {  
        injectLog(instance, logProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectActivity(instance, activityProvider.get());
        injectBikeSettingsManager(instance, bikeSettingsManagerProvider.get());
        // Sets the container that onResume adds to and onPause clears. The fragment relies on it
        // being non-null once injection has run.
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }
  /**
   * Each setter assigns one field directly, which works because the fragment declares these fields
   * without the private modifier.
   */
  public static void injectActivity(BikeSettingsEditFragment instance, BaseActivity activity) {  
    instance.activity = activity;
  }

  public static void injectBikeSettingsManager(BikeSettingsEditFragment instance, IBikeSettingsManager bikeSettingsManager) {  
    instance.bikeSettingsManager = bikeSettingsManager;
  }

  public static void injectDucatiInterface(BikeSettingsEditFragment instance, DucatiInterface ducatiInterface) {  
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLog(BikeSettingsEditFragment instance, Log log) {  
    instance.log = log;
  }

  public static void injectNavigationManager(BikeSettingsEditFragment instance, AppNavigator navigationManager) {  
    instance.navigationManager = navigationManager;
  }

  /**
   * Injecting this field again on the same fragment replaces the container, and subscriptions held
   * by the old one are no longer cleared by onPause.
   */
  public static void injectResumePauseCompositeDisposable(BikeSettingsEditFragment instance, CompositeDisposable resumePauseCompositeDisposable) {  
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
