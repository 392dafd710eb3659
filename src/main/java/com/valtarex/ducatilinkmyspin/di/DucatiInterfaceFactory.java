/*
 * Supplies the DucatiInterface held by the MySpinLibrary singleton through
 * AppModule.provideInterface, and throws NullPointerException when it is null. Each get() asks the
 * module afresh; the component's cached wrapper makes later reads return the first value.
 */
package com.valtarex.ducatilinkmyspin.di;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;

public final class DucatiInterfaceFactory implements dagger.internal.Factory<DucatiInterface> {
    private final AppModule appModule;

    public DucatiInterfaceFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    public static DucatiInterfaceFactory create(AppModule appModule) {
        return new DucatiInterfaceFactory(appModule);
    }

    public static DucatiInterface proxyProvideInterface(AppModule instance) {
        return provideInterface(instance);
    }

    public static DucatiInterface provideInterface(AppModule instance) {
        DucatiInterface result = instance.provideInterface();
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public DucatiInterface get() {
        // This factory holds no state beyond the module, so each call here returns whatever the
        // singleton holds at that moment.
        return proxyProvideInterface(appModule);
    }
}
