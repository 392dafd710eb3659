/*
 * Produces the ride data source by pulling a Context and a DucatiInterface from their providers
 * and passing them to AppModule.provideDataService. Nothing is cached here, so each get() builds a
 * new DucatiDataService; MySpinComponent wraps this factory so that one instance is shared. A null
 * from the module is turned into a NullPointerException.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;

public final class DataServiceFactory implements dagger.internal.Factory<RideDataSource> {
    private final AppModule appModule;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<DucatiInterface> interfaceProvider;

    public DataServiceFactory(AppModule appModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DucatiInterface> interfaceProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
        this.interfaceProvider = interfaceProvider;
    }

    public static DataServiceFactory create(AppModule appModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DucatiInterface> interfaceProvider) {
        return new DataServiceFactory(appModule, contextProvider, interfaceProvider);
    }

    public static RideDataSource proxyProvideDataService(AppModule instance, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DucatiInterface> interfaceProvider) {
        // Both providers are read here, context first, before the module is called; with cached
        // providers this returns the shared context and interface.
        return provideDataService(instance, contextProvider.get(), interfaceProvider.get());
    }

    public static RideDataSource provideDataService(AppModule instance, Context context, DucatiInterface ducatiInterface) {
        RideDataSource result = instance.provideDataService(context, ducatiInterface);
        // Throws NullPointerException with this message if the module returned null.
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public RideDataSource get() {
        return proxyProvideDataService(appModule, contextProvider, interfaceProvider);
    }
}
