/*
 * Fills the six package-visible dependency fields of a PeripheralController through Dagger's
 * MembersInjector, which injects an object that Dagger did not construct. One
 * javax.inject.Provider is kept per field. injectMembers calls each provider's get once and passes
 * the value to the matching static inject method, which assigns the field directly. Each static
 * method can also be called alone to set a single field. Until injectMembers runs, those fields of
 * the controller are null.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;

import dagger.MembersInjector;

public final class PeripheralController_MembersInjector implements MembersInjector<PeripheralController> {
  private final javax.inject.Provider<ILogger> noOpLoggerProvider;
  private final javax.inject.Provider<InjectingApplication> baseApplicationProvider;
  private final javax.inject.Provider<IPeripheralManager> peripheralManagerProvider;
  private final javax.inject.Provider<ILoggerManager> loggerManagerProvider;
  private final javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider;
  private final javax.inject.Provider<IBikeSettingsManager> bikeSettingsManagerProvider;

  /**
   * Providers are only stored here and not called, so no dependency is resolved until
   * injectMembers.
   */
  public PeripheralController_MembersInjector(
      javax.inject.Provider<ILogger> noOpLoggerProvider,
      javax.inject.Provider<InjectingApplication> baseApplicationProvider,
      javax.inject.Provider<IPeripheralManager> peripheralManagerProvider,
      javax.inject.Provider<ILoggerManager> loggerManagerProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<IBikeSettingsManager> bikeSettingsManagerProvider) {
    this.noOpLoggerProvider = noOpLoggerProvider;
    this.baseApplicationProvider = baseApplicationProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.bikeSettingsManagerProvider = bikeSettingsManagerProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, which it
   * simply forwards to.
   */
  public static MembersInjector<PeripheralController> create(
      javax.inject.Provider<ILogger> noOpLoggerProvider,
      javax.inject.Provider<InjectingApplication> baseApplicationProvider,
      javax.inject.Provider<IPeripheralManager> peripheralManagerProvider,
      javax.inject.Provider<ILoggerManager> loggerManagerProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<IBikeSettingsManager> bikeSettingsManagerProvider) {
    return new PeripheralController_MembersInjector(
        noOpLoggerProvider,
        baseApplicationProvider,
        peripheralManagerProvider,
        loggerManagerProvider,
        ducatiInterfaceProvider,
        bikeSettingsManagerProvider);
  }

  /**
   * Fields are set in this fixed order. Every call asks each provider again, so injecting the same
   * instance twice overwrites all six fields.
   */
  @Override
  public void injectMembers(PeripheralController instance) {
    injectNoOpLogger(instance, noOpLoggerProvider.get());
    injectBaseApplication(instance, baseApplicationProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectLoggerManager(instance, loggerManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectBikeSettingsManager(instance, bikeSettingsManagerProvider.get());
  }

  /**
   * Assigns the field directly. This works because the field is package-visible and this class is
   * in the same package.
   */
  public static void injectNoOpLogger(PeripheralController instance, ILogger noOpLogger) {
    instance.noOpLogger = noOpLogger;
  }

  public static void injectBaseApplication(PeripheralController instance,
      InjectingApplication baseApplication) {
    instance.baseApplication = baseApplication;
  }

  public static void injectPeripheralManager(PeripheralController instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectLoggerManager(PeripheralController instance,
      ILoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }

  public static void injectDucatiInterface(PeripheralController instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectBikeSettingsManager(PeripheralController instance,
      IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }
}
