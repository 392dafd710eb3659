/*
 * Fills the five injected fields of a FakePeripheralController from providers, one provider per
 * field. injectMembers pulls a value from each provider in turn and hands it to the matching
 * static setter. Each setter writes a package-private field directly, which is why those fields
 * are not private. The container runs this between construction and initialize, as
 * FakeBluetoothManager does through its injector.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FakePeripheralController_MembersInjector implements MembersInjector<FakePeripheralController> {

    private final Provider<InjectingApplication> baseApplicationProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<ILogger> noOpLoggerProvider;
    private final Provider<ILoggerManager> loggerManagerProvider;
    private final Provider<IPeripheralManager> peripheralManagerProvider;

    /**
     * Parameter order here and in create differs from the field declaration order; callers must
     * pass providers in this order.
     */
    public FakePeripheralController_MembersInjector(
            Provider<InjectingApplication> baseApplicationProvider,
            Provider<IPeripheralManager> peripheralManagerProvider,
            Provider<ILoggerManager> loggerManagerProvider,
            Provider<ILogger> noOpLoggerProvider,
            Provider<DucatiInterface> ducatiInterfaceProvider) {

        this.baseApplicationProvider = baseApplicationProvider;
        this.peripheralManagerProvider = peripheralManagerProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.noOpLoggerProvider = noOpLoggerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    }

    /**
     * Static factory returning a new injector over the same five providers.
     */
    public static MembersInjector<FakePeripheralController> create(
            Provider<InjectingApplication> baseApplicationProvider,
            Provider<IPeripheralManager> peripheralManagerProvider,
            Provider<ILoggerManager> loggerManagerProvider,
            Provider<ILogger> noOpLoggerProvider,
            Provider<DucatiInterface> ducatiInterfaceProvider) {

        return new FakePeripheralController_MembersInjector(
                baseApplicationProvider,
                peripheralManagerProvider,
                loggerManagerProvider,
                noOpLoggerProvider,
                ducatiInterfaceProvider);
    }

    @Override
    public void injectMembers(FakePeripheralController instance) {
        // Each provider is queried on every call, so what each injection yields depends on the
        // provider's own scope.
        injectBaseApplication(instance, baseApplicationProvider.get());
        injectPeripheralManager(instance, peripheralManagerProvider.get());
        injectLoggerManager(instance, loggerManagerProvider.get());
        injectNoOpLogger(instance, noOpLoggerProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    }

    /**
     * These setters also serve callers that set one field without a provider.
     */
    public static void injectBaseApplication(FakePeripheralController instance, InjectingApplication baseApplication) {
        instance.baseApplication = baseApplication;
    }

    public static void injectPeripheralManager(FakePeripheralController instance, IPeripheralManager peripheralManager) {
        instance.peripheralManager = peripheralManager;
    }

    public static void injectLoggerManager(FakePeripheralController instance, ILoggerManager loggerManager) {
        instance.loggerManager = loggerManager;
    }

    public static void injectNoOpLogger(FakePeripheralController instance, ILogger noOpLogger) {
        instance.noOpLogger = noOpLogger;
    }

    public static void injectDucatiInterface(FakePeripheralController instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

}
