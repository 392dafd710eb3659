package com.valtarex.ducatilinkapp.model.bluetooth;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;

import e.a;

/**
 * Fills PeripheralController's package-private fields after construction, which is why those
 * fields carry no private modifier. Each provider is asked for a value on every injectMembers
 * call.
 */
public final class PeripheralController_MembersInjector implements a<PeripheralController> {
  private final h.a.a<ILogger> noOpLoggerProvider;
  private final h.a.a<InjectingApplication> baseApplicationProvider;
  private final h.a.a<IPeripheralManager> peripheralManagerProvider;
  private final h.a.a<ILoggerManager> loggerManagerProvider;
  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;
  private final h.a.a<IBikeSettingsManager> bikeSettingsManagerProvider;

  public PeripheralController_MembersInjector(
      h.a.a<ILogger> noOpLoggerProvider,
      h.a.a<InjectingApplication> baseApplicationProvider,
      h.a.a<IPeripheralManager> peripheralManagerProvider,
      h.a.a<ILoggerManager> loggerManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<IBikeSettingsManager> bikeSettingsManagerProvider) {
    this.noOpLoggerProvider = noOpLoggerProvider;
    this.baseApplicationProvider = baseApplicationProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.bikeSettingsManagerProvider = bikeSettingsManagerProvider;
  }

  /**
   * Equivalent to the constructor. The argument order must match the provider order used by the
   * constructor.
   */
  public static a<PeripheralController> create(
      h.a.a<ILogger> noOpLoggerProvider,
      h.a.a<InjectingApplication> baseApplicationProvider,
      h.a.a<IPeripheralManager> peripheralManagerProvider,
      h.a.a<ILoggerManager> loggerManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<IBikeSettingsManager> bikeSettingsManagerProvider) {
    return new PeripheralController_MembersInjector(
        noOpLoggerProvider,
        baseApplicationProvider,
        peripheralManagerProvider,
        loggerManagerProvider,
        ducatiInterfaceProvider,
        bikeSettingsManagerProvider);
  }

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
   * Each static setter writes one field directly and can be used without an injector instance.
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
