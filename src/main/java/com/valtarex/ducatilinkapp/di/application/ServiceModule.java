/*
 * Collects the service-layer bindings for the application graph. A static method builds the
 * ServiceLauncher from the injecting application, and each abstract contributes method names one
 * Android Service type that gets its own injector. Each nested ServiceProvider class hands one
 * concrete service instance to BaseServiceModule through its constructor.
 */
package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.service.BikeSettingsService;
import com.valtarex.ducatilinkapp.app.service.CacheService;
import com.valtarex.ducatilinkapp.app.service.DatabaseRestoreService;
import com.valtarex.ducatilinkapp.app.service.LocationServiceV1;
import com.valtarex.ducatilinkapp.app.service.LocationServiceV2;
import com.valtarex.ducatilinkapp.app.service.LoggerService;
import com.valtarex.ducatilinkapp.app.service.PeripheralService;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.service.SynchronizationService;
import com.valtarex.ducatilinkapp.app.service.UploadService;
import com.valtarex.ducatilinkapp.service.BaseServiceModule;

public abstract class ServiceModule {

  /**
   * Builds a new ServiceLauncher around the given application on every call.
   * ServiceModule_ProvidesServiceManagerFactory calls it and throws if it ever returns null, so
   * this method must not return null.
   */
  static ServiceLauncher providesServiceManager(InjectingApplication context) {
    return new ServiceLauncher(context);
  }

  /**
   * Each abstract contributes method has no body and only names a Service subclass. The matching
   * ServiceModule_Contributes class in this package pairs that type with its injector
   * subcomponent, so the two must stay in step.
   */
  abstract PeripheralService contributesPeripheralService();

  abstract DatabaseRestoreService contributesDatabaseRestoreService();

  abstract LocationServiceV1 contributesLocationServiceV1();

  /**
   * LocationServiceV1 and LocationServiceV2 are contributed separately, so each of the two gets
   * its own injector.
   */
  abstract LocationServiceV2 contributesLocationServiceV2();

  abstract LoggerService contributesLoggerService();

  abstract UploadService contributesUploadService();

  abstract CacheService contributesCacheService();

  abstract BikeSettingsService contributesBikeSettingsService();

  abstract SynchronizationService contributesSynchronizationService();

  /**
   * Each ServiceProvider class below only fixes BaseServiceModule's type parameter to one service
   * and adds no members of its own, so all of its behaviour comes from BaseServiceModule.
   */
  public static class ServiceProviderPeripheral extends BaseServiceModule<PeripheralService> {

    /**
     * Passes the given PeripheralService unchanged to the base class constructor; the other
     * providers below follow the same pattern for their own service types.
     */
    public ServiceProviderPeripheral(PeripheralService service) {
      super(service);
    }

  }

  public static class ServiceProviderDatabaseRestore extends BaseServiceModule<DatabaseRestoreService> {

    public ServiceProviderDatabaseRestore(DatabaseRestoreService service) {
      super(service);
    }

  }


  public static class ServiceProviderLocationV1 extends BaseServiceModule<LocationServiceV1> {

    public ServiceProviderLocationV1(LocationServiceV1 service) {
      super(service);
    }

  }


  public static class ServiceProviderLocationV2 extends BaseServiceModule<LocationServiceV2> {

    public ServiceProviderLocationV2(LocationServiceV2 service) {
      super(service);
    }

  }

  public static class ServiceProviderLogger extends BaseServiceModule<LoggerService> {

    public ServiceProviderLogger(LoggerService service) {
      super(service);
    }

  }


  public static class ServiceProviderUpload extends BaseServiceModule<UploadService> {

    public ServiceProviderUpload(UploadService service) {
      super(service);
    }

  }

  public static class ServiceProviderCache extends BaseServiceModule<CacheService> {

    public ServiceProviderCache(CacheService service) {
      super(service);
    }

  }

  public static class ServiceProviderBikeSettings extends BaseServiceModule<BikeSettingsService> {

    public ServiceProviderBikeSettings(BikeSettingsService service) {
      super(service);
    }

  }

  public static class ServiceProviderSynchronization extends BaseServiceModule<SynchronizationService> {

    public ServiceProviderSynchronization(SynchronizationService service) {
      super(service);
    }

  }
}
