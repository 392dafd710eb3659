package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.service.DatabaseRestoreService;
import com.valtarex.ducatilinkapp.app.service.DatabaseRestoreServiceMembersInjector;
import com.valtarex.ducatilinkapp.app.service.LocationServiceV1;
import com.valtarex.ducatilinkapp.app.service.LocationServiceV1MembersInjector;
import com.valtarex.ducatilinkapp.app.service.LocationServiceV2;
import com.valtarex.ducatilinkapp.app.service.LocationServiceV2MembersInjector;
import com.valtarex.ducatilinkapp.app.service.LoggerService;
import com.valtarex.ducatilinkapp.app.service.LoggerServiceMembersInjector;
import com.valtarex.ducatilinkapp.app.service.PeripheralService;
import com.valtarex.ducatilinkapp.app.service.PeripheralServiceMembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.service.SynchronizationService;
import com.valtarex.ducatilinkapp.app.service.SynchronizationServiceMembersInjector;
import com.valtarex.ducatilinkapp.app.service.UploadService;
import com.valtarex.ducatilinkapp.app.service.UploadServiceInjector;
import com.valtarex.ducatilinkapp.location.LocationSettingsController;
import com.valtarex.ducatilinkapp.manager.notification.NotificationManager;
import com.valtarex.ducatilinkapp.manager.synchronization.SynchronizationManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import d.d.a.a.e_2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component: keeps one provider per shared dependency, plus a builder and implementation pair
 * for each service. The subcomponents read these fields at the moment of injection, so every
 * service sees whatever the providers hold then.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<SynchronizationManager> providesSynchronizationManagerProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<e_2<Boolean>> providesNeedDatabaseRestorePreferenceProvider;

  private Provider<IBluetoothManager> providesBluetoothManagerProvider;

  private Provider<Bluetooth> providesBluetoothProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<ILoggerManager> providesLoggerManagerProvider;

  private Provider<LocationSettingsController> providesLocationManagerProvider;

  /**
   * One application reference is handed unchanged to every service that takes one.
   */
  private InjectingApplication application;

  /**
   * Each service builder has a single job: make sure a non-null instance was seeded before build()
   * returns a subcomponent. The other builders below follow the same pattern.
   */
  private final class LocationServiceV2SubcomponentBuilder
      extends ServiceModule_ContributesLocationServiceV2.LocationServiceV2Subcomponent.Builder {
    private LocationServiceV2 seedInstance;

    @Override
    public void seedInstance(LocationServiceV2 instance) {
      // A null seed fails here, at the call, through Preconditions.checkNotNull. So build() can
      // only ever see an unset field, never an explicit null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceModule_ContributesLocationServiceV2.LocationServiceV2Subcomponent build() {
      // Reached only when seedInstance was never called. The message names the service class, so
      // the failing service can be identified from the exception alone.
      if (seedInstance == null) {
        throw new IllegalStateException(
            LocationServiceV2.class.getCanonicalName() + " must be set");
      }
      // The implementation ignores the builder. The seed is only checked, never read, and the
      // instance to fill is passed again to inject().
      return new LocationServiceV2SubcomponentImpl(this);
    }
  }

  private final class LoggerServiceSubcomponentBuilder
      extends ServiceModule_ContributesLoggerService.LoggerServiceSubcomponent.Builder {
    private LoggerService seedInstance;

    @Override
    public void seedInstance(LoggerService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceModule_ContributesLoggerService.LoggerServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoggerService.class.getCanonicalName() + " must be set");
      }
      return new LoggerServiceSubcomponentImpl(this);
    }
  }

  /**
   * Stateless. Every inject() call reads the outer providers afresh, so one subcomponent can fill
   * any number of LoggerService instances.
   */
  private final class LoggerServiceSubcomponentImpl
      implements ServiceModule_ContributesLoggerService.LoggerServiceSubcomponent {
    private LoggerServiceSubcomponentImpl(LoggerServiceSubcomponentBuilder builder) {}

    /**
     * Members are set one at a time, in this order. If a provider's get() throws, the members set
     * before it stay assigned and the rest stay unset. A new instance on each get() or a shared
     * one depends only on how that provider is built.
     */
    private LoggerService injectLoggerService(LoggerService instance) {
      LoggerServiceMembersInjector.setApplication(instance, application);
      LoggerServiceMembersInjector.setLoggerManager(
          instance, providesLoggerManagerProvider.get());
      LoggerServiceMembersInjector.setLogger(instance, providesDefaultLoggerProvider.get());
      LoggerServiceMembersInjector.setNotificationManager(
          instance, providesNotificationManagerProvider.get());
      return instance;
    }

    /**
     * Fills the given instance in place and returns nothing. A caller that needs the filled object
     * keeps its own reference.
     */
    @Override
    public void inject(LoggerService instance) {
      injectLoggerService(instance);
    }
  }

  private final class LocationServiceV2SubcomponentImpl
      implements ServiceModule_ContributesLocationServiceV2.LocationServiceV2Subcomponent {
    private LocationServiceV2SubcomponentImpl(LocationServiceV2SubcomponentBuilder builder) {}

    private LocationServiceV2 injectLocationServiceV2(LocationServiceV2 instance) {
      LocationServiceV2MembersInjector.setApplication(instance, application);
      LocationServiceV2MembersInjector.setLocationManager(
          instance, providesLocationManagerProvider.get());
      LocationServiceV2MembersInjector.setNotificationManager(
          instance, providesNotificationManagerProvider.get());
      // The itinerary updater comes from the same provider as the location manager, but through a
      // separate get() call. The two members end up as one object only if that provider returns
      // the same instance each time.
      LocationServiceV2MembersInjector.setItineraryUpdater(
          instance, providesLocationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(LocationServiceV2 instance) {
      injectLocationServiceV2(instance);
    }
  }

  private final class SynchronizationServiceSubcomponentBuilder
      extends ServiceModule_ContributesSynchronizationService.SynchronizationServiceSubcomponent
          .Builder {
    private SynchronizationService seedInstance;

    @Override
    public void seedInstance(SynchronizationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceModule_ContributesSynchronizationService.SynchronizationServiceSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SynchronizationService.class.getCanonicalName() + " must be set");
      }
      return new SynchronizationServiceSubcomponentImpl(this);
    }
  }

  /**
   * The only service here that takes no application reference. All three of its members come from
   * providers.
   */
  private final class SynchronizationServiceSubcomponentImpl
      implements ServiceModule_ContributesSynchronizationService.SynchronizationServiceSubcomponent {
    private SynchronizationServiceSubcomponentImpl(SynchronizationServiceSubcomponentBuilder builder) {}

    /**
     * Notification manager first, then synchronization manager, then logger. A maintainer
     * reordering these changes which members are left set if a later get() throws.
     */
    private SynchronizationService injectSynchronizationService(SynchronizationService instance) {
      SynchronizationServiceMembersInjector.setNotificationManager(
          instance, providesNotificationManagerProvider.get());
      SynchronizationServiceMembersInjector.setSynchronizationManager(
          instance, providesSynchronizationManagerProvider.get());
      SynchronizationServiceMembersInjector.setLogger(instance, providesDefaultLoggerProvider.get());
      return instance;
    }

    @Override
    public void inject(SynchronizationService instance) {
      injectSynchronizationService(instance);
    }
  }

  private final class LocationServiceV1SubcomponentBuilder
      extends ServiceModule_ContributesLocationServiceV1.LocationServiceV1Subcomponent.Builder {
    private LocationServiceV1 seedInstance;

    @Override
    public void seedInstance(LocationServiceV1 instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceModule_ContributesLocationServiceV1.LocationServiceV1Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LocationServiceV1.class.getCanonicalName() + " must be set");
      }
      return new LocationServiceV1SubcomponentImpl(this);
    }
  }

  private final class LocationServiceV1SubcomponentImpl
      implements ServiceModule_ContributesLocationServiceV1.LocationServiceV1Subcomponent {
    private LocationServiceV1SubcomponentImpl(LocationServiceV1SubcomponentBuilder builder) {}

    /**
     * Same as the V2 injection minus the itinerary updater. A field added to both services must be
     * wired in both methods.
     */
    private LocationServiceV1 injectLocationServiceV1(LocationServiceV1 instance) {
      LocationServiceV1MembersInjector.setApplication(instance, application);
      LocationServiceV1MembersInjector.setLocationManager(
          instance, providesLocationManagerProvider.get());
      LocationServiceV1MembersInjector.setNotificationManager(
          instance, providesNotificationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(LocationServiceV1 instance) {
      injectLocationServiceV1(instance);
    }
  }

  private final class DatabaseRestoreServiceSubcomponentBuilder
      extends ServiceModule_ContributesDatabaseRestoreService.DatabaseRestoreServiceSubcomponent
          .Builder {
    private DatabaseRestoreService seedInstance;

    @Override
    public void seedInstance(DatabaseRestoreService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceModule_ContributesDatabaseRestoreService.DatabaseRestoreServiceSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DatabaseRestoreService.class.getCanonicalName() + " must be set");
      }
      return new DatabaseRestoreServiceSubcomponentImpl(this);
    }
  }

  private final class DatabaseRestoreServiceSubcomponentImpl
      implements ServiceModule_ContributesDatabaseRestoreService.DatabaseRestoreServiceSubcomponent {
    private DatabaseRestoreServiceSubcomponentImpl(DatabaseRestoreServiceSubcomponentBuilder builder) {}

    /**
     * Takes the DucatiInterface from the provider whose field is named for an AWS adapter, and the
     * restore result from the Boolean preference provider.
     */
    private DatabaseRestoreService injectDatabaseRestoreService(DatabaseRestoreService instance) {
      DatabaseRestoreServiceMembersInjector.setApplication(instance, application);
      DatabaseRestoreServiceMembersInjector.setDucatiInterface(
          instance, providesAwsAdapterProvider.get());
      DatabaseRestoreServiceMembersInjector.setRestoreResult(
          instance, providesNeedDatabaseRestorePreferenceProvider.get());
      return instance;
    }

    @Override
    public void inject(DatabaseRestoreService instance) {
      injectDatabaseRestoreService(instance);
    }
  }

  private final class UploadServiceSubcomponentBuilder
      extends ServiceModule_ContributesUploadService.UploadServiceSubcomponent.Builder {
    private UploadService seedInstance;

    @Override
    public void seedInstance(UploadService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceModule_ContributesUploadService.UploadServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadService.class.getCanonicalName() + " must be set");
      }
      return new UploadServiceSubcomponentImpl(this);
    }
  }

  private final class UploadServiceSubcomponentImpl
      implements ServiceModule_ContributesUploadService.UploadServiceSubcomponent {
    private UploadServiceSubcomponentImpl(UploadServiceSubcomponentBuilder builder) {}

    /**
     * Unlike the other services, this one is filled through UploadServiceInjector and its inject*
     * methods, not a *MembersInjector class with set* methods. A new member must follow the same
     * style.
     */
    private UploadService injectUploadService(UploadService instance) {
      UploadServiceInjector.injectApplication(instance, application);
      UploadServiceInjector.injectBluetoothManager(instance, providesBluetoothManagerProvider.get());
      UploadServiceInjector.injectBluetooth(instance, providesBluetoothProvider.get());
      UploadServiceInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      // The upload helper is taken from the notification manager provider through its own get()
      // call. It shares an instance with other services' notification managers only if that
      // provider returns the same object.
      UploadServiceInjector.injectUploadHelper(instance, providesNotificationManagerProvider.get());
      UploadServiceInjector.injectUploader(instance, providesServiceManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(UploadService instance) {
      injectUploadService(instance);
    }
  }

  private final class PeripheralServiceSubcomponentBuilder
      extends ServiceModule_ContributesPeripheralService.PeripheralServiceSubcomponent.Builder {
    private PeripheralService seedInstance;

    @Override
    public void seedInstance(PeripheralService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceModule_ContributesPeripheralService.PeripheralServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PeripheralService.class.getCanonicalName() + " must be set");
      }
      return new PeripheralServiceSubcomponentImpl(this);
    }
  }

  private final class PeripheralServiceSubcomponentImpl
      implements ServiceModule_ContributesPeripheralService.PeripheralServiceSubcomponent {
    private PeripheralServiceSubcomponentImpl(PeripheralServiceSubcomponentBuilder builder) {}

    /**
     * Takes the widest set of members of any service here: six in total, including both Bluetooth
     * dependencies and the logger.
     */
    private PeripheralService injectPeripheralService(PeripheralService instance) {
      PeripheralServiceMembersInjector.setApplication(instance, application);
      PeripheralServiceMembersInjector.setBluetoothManager(
          instance, providesBluetoothManagerProvider.get());
      PeripheralServiceMembersInjector.setBluetooth(instance, providesBluetoothProvider.get());
      PeripheralServiceMembersInjector.setDucatiInterface(instance, providesAwsAdapterProvider.get());
      PeripheralServiceMembersInjector.setNotificationManager(
          instance, providesNotificationManagerProvider.get());
      PeripheralServiceMembersInjector.setLogger(instance, providesDefaultLoggerProvider.get());
      return instance;
    }

    @Override
    public void inject(PeripheralService instance) {
      injectPeripheralService(instance);
    }
  }
}
