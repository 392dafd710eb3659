package com.valtarex.ducatilinkapp.di.application;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import com.valtarex.ducatilinkapp.app.service.BikeSettingsService;
import com.valtarex.ducatilinkapp.app.service.CacheService;
import com.valtarex.ducatilinkapp.app.service.DatabaseRestoreService;
import com.valtarex.ducatilinkapp.app.service.LocationServiceV1;
import com.valtarex.ducatilinkapp.app.service.LocationServiceV2;
import com.valtarex.ducatilinkapp.app.service.LoggerService;
import com.valtarex.ducatilinkapp.app.service.PeripheralService;
import com.valtarex.ducatilinkapp.app.service.SynchronizationService;
import com.valtarex.ducatilinkapp.app.service.UploadService;
import com.valtarex.ducatilinkapp.di.application.activity.other.RiderLevelActivityModule_ContributesRiderLevelActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SearchDestinationActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.ServicePopupActivityModule_ContributesServicePopupActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SettingsActivityModule_ContributesSettingsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.ShareActivityModule_ContributesShareActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SplashLoginActivityModule_ContributesSplashLoginActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.TBTNavigatorSettingsActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.TextPickerActivityModule_ContributesTextPickerActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.UserActivityModule_ContributesUserActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.WebViewActivityModule_ContributesWebViewActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideCompleteActivityModule_ContributesRideCompleteActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RidePauseActivityModule_ContributesRidePauseActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideResumeActivityModule_ContributesRideResumeActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideStartActivityModule_ContributesRideStartActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalLocationActivityModule_ContributesTechnicalLocationActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalLogActivityModule_ContributesTechnicalLogActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalLogInspectorActivityModule_ContributesTechnicalLogInspectorActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalPairingActivityModule_ContributesTechnicalPairingActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component of the application graph. It holds one provider of a subcomponent builder per
 * contributed Activity or Service. These providers are grouped into per-type maps so a dispatching
 * injector can pick the right subcomponent from an instance's class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Stored as providers rather than builder instances, so each lookup can yield a builder for the
   * instance being injected instead of one shared builder.
   */
  private Provider<ServiceModule_ContributesBikeSettingsService.BikeSettingsServiceSubcomponent.Builder>
      bikeSettingsServiceSubcomponentBuilderProvider;
  private Provider<ServiceModule_ContributesCacheService.CacheServiceSubcomponent.Builder>
      cacheServiceSubcomponentBuilderProvider;
  private Provider<ServiceModule_ContributesDatabaseRestoreService.DatabaseRestoreServiceSubcomponent.Builder>
      databaseRestoreServiceSubcomponentBuilderProvider;
  private Provider<ServiceModule_ContributesLocationServiceV1.LocationServiceV1Subcomponent.Builder>
      locationServiceV1SubcomponentBuilderProvider;
  private Provider<ServiceModule_ContributesLocationServiceV2.LocationServiceV2Subcomponent.Builder>
      locationServiceV2SubcomponentBuilderProvider;
  private Provider<ServiceModule_ContributesLoggerService.LoggerServiceSubcomponent.Builder>
      loggerServiceSubcomponentBuilderProvider;
  private Provider<ServiceModule_ContributesPeripheralService.PeripheralServiceSubcomponent.Builder>
      peripheralServiceSubcomponentBuilderProvider;
  private Provider<RideCompleteActivityModule_ContributesRideCompleteActivity.RideCompleteActivitySubcomponent.Builder>
      rideCompleteActivitySubcomponentBuilderProvider;
  private Provider<RidePauseActivityModule_ContributesRidePauseActivity.RidePauseActivitySubcomponent.Builder>
      ridePauseActivitySubcomponentBuilderProvider;
  private Provider<RideResumeActivityModule_ContributesRideResumeActivity.RideResumeActivitySubcomponent.Builder>
      rideResumeActivitySubcomponentBuilderProvider;
  private Provider<RideStartActivityModule_ContributesRideStartActivity.RideStartActivitySubcomponent.Builder>
      rideStartActivitySubcomponentBuilderProvider;
  private Provider<RiderLevelActivityModule_ContributesRiderLevelActivity.RiderLevelActivitySubcomponent.Builder>
      riderLevelActivitySubcomponentBuilderProvider;
  private Provider<SearchDestinationActivityModule_ContributesBikeAddActivity.SearchDestinationActivitySubcomponent.Builder>
      searchDestinationActivitySubcomponentBuilderProvider;
  private Provider<ServicePopupActivityModule_ContributesServicePopupActivity.ServicePopupActivitySubcomponent.Builder>
      servicePopupActivitySubcomponentBuilderProvider;
  private Provider<SettingsActivityModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;
  private Provider<SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity.SettingsMeasurementUnitsActivitySubcomponent.Builder>
      settingsMeasurementUnitsActivitySubcomponentBuilderProvider;
  private Provider<ShareActivityModule_ContributesShareActivity.ShareActivitySubcomponent.Builder>
      shareActivitySubcomponentBuilderProvider;
  private Provider<SplashLoginActivityModule_ContributesSplashLoginActivity.SplashLoginActivitySubcomponent.Builder>
      splashLoginActivitySubcomponentBuilderProvider;
  private Provider<ServiceModule_ContributesSynchronizationService.SynchronizationServiceSubcomponent.Builder>
      synchronizationServiceSubcomponentBuilderProvider;
  private Provider<TBTNavigatorSettingsActivityModule_ContributesBikeAddActivity.TBTNavigatorSettingsActivitySubcomponent.Builder>
      tBTNavigatorSettingsActivitySubcomponentBuilderProvider;
  private Provider<TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity.TechnicalItineraryActivitySubcomponent.Builder>
      technicalItineraryActivitySubcomponentBuilderProvider;
  private Provider<TechnicalLocationActivityModule_ContributesTechnicalLocationActivity.TechnicalLocationActivitySubcomponent.Builder>
      technicalLocationActivitySubcomponentBuilderProvider;
  private Provider<TechnicalLogActivityModule_ContributesTechnicalLogActivity.TechnicalLogActivitySubcomponent.Builder>
      technicalLogActivitySubcomponentBuilderProvider;
  private Provider<TechnicalLogInspectorActivityModule_ContributesTechnicalLogInspectorActivity.TechnicalLogInspectorActivitySubcomponent.Builder>
      technicalLogInspectorActivitySubcomponentBuilderProvider;
  private Provider<TechnicalPairingActivityModule_ContributesTechnicalPairingActivity.TechnicalPairingActivitySubcomponent.Builder>
      technicalPairingActivitySubcomponentBuilderProvider;
  private Provider<TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity.TechnicalPeripheralInteractionActivitySubcomponent.Builder>
      technicalPeripheralInteractionActivitySubcomponentBuilderProvider;
  private Provider<TextPickerActivityModule_ContributesTextPickerActivity.TextPickerActivitySubcomponent.Builder>
      textPickerActivitySubcomponentBuilderProvider;
  private Provider<ServiceModule_ContributesUploadService.UploadServiceSubcomponent.Builder>
      uploadServiceSubcomponentBuilderProvider;
  private Provider<UserActivityModule_ContributesUserActivity.UserActivitySubcomponent.Builder>
      userActivitySubcomponentBuilderProvider;
  private Provider<WebViewActivityModule_ContributesWebViewActivity.WebViewActivitySubcomponent.Builder>
      webViewActivitySubcomponentBuilderProvider;

  /**
   * Entry point for creating the component; callers go through the builder rather than a
   * constructor.
   */
  public static ApplicationComponent.Builder builder() {
    return new DaggerApplicationComponent.Builder();
  }

  /**
   * Builds a new injector over a freshly built map on every call. Callers that inject often should
   * keep the result rather than call this repeatedly.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Same pattern as the service injector, keyed by Activity class instead.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Same pattern again, keyed by BroadcastReceiver class.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf3());
  }

  /**
   * Key type and value type are tied only by convention. Each Service class must map to the
   * provider of the builder for that same service, or injection would hand the wrong members to
   * the instance.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Sized for the nine service entries below; keep the count in step when a service is added or
    // removed. Each service class should be put only once, because the class is the lookup key.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(9);
    // Order does not matter for injection: entries are looked up by the exact class of the service
    // instance, not by position. A subclass needs its own entry; it does not inherit its parent's.
    mapBuilder.put(LocationServiceV1.class, locationServiceV1SubcomponentBuilderProvider);
    mapBuilder.put(LocationServiceV2.class, locationServiceV2SubcomponentBuilderProvider);
    mapBuilder.put(PeripheralService.class, peripheralServiceSubcomponentBuilderProvider);
    mapBuilder.put(LoggerService.class, loggerServiceSubcomponentBuilderProvider);
    mapBuilder.put(UploadService.class, uploadServiceSubcomponentBuilderProvider);
    mapBuilder.put(DatabaseRestoreService.class, databaseRestoreServiceSubcomponentBuilderProvider);
    mapBuilder.put(SynchronizationService.class, synchronizationServiceSubcomponentBuilderProvider);
    mapBuilder.put(BikeSettingsService.class, bikeSettingsServiceSubcomponentBuilderProvider);
    mapBuilder.put(CacheService.class, cacheServiceSubcomponentBuilderProvider);
    // The returned map feeds the service injector. A Service whose class has no entry here cannot
    // be injected through that injector.
    return mapBuilder.build();
  }

}
