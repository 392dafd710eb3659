package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;

/**
 * Produces a RideDataSource (a DucatiDataService) from context and DucatiInterface. Both are
 * resolved at get() time, so MySpinLibrary must already hold its context and interface.
 */
public final class DataServiceFactory implements e.b.d_2<RideDataSource> {
    private final AppModule appModule;
    private final h.a.a<Context> contextProvider;
    private final h.a.a<DucatiInterface> interfaceProvider;

    public DataServiceFactory(AppModule appModule, h.a.a<Context> contextProvider, h.a.a<DucatiInterface> interfaceProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
        this.interfaceProvider = interfaceProvider;
    }

    public static DataServiceFactory create(AppModule appModule, h.a.a<Context> contextProvider, h.a.a<DucatiInterface> interfaceProvider) {
        return new DataServiceFactory(appModule, contextProvider, interfaceProvider);
    }

    /**
     * The context is fetched before the interface, and both come from their providers on each
     * call.
     */
    public static RideDataSource proxyProvideDataService(AppModule instance, h.a.a<Context> contextProvider, h.a.a<DucatiInterface> interfaceProvider) {
        return provideDataService(instance, contextProvider.get(), interfaceProvider.get());
    }

    public static RideDataSource provideDataService(AppModule instance, Context context, DucatiInterface ducatiInterface) {
        RideDataSource result = instance.provideDataService(context, ducatiInterface);
        e.b.g_2.c(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public RideDataSource get() {
        return proxyProvideDataService(appModule, contextProvider, interfaceProvider);
    }
}
