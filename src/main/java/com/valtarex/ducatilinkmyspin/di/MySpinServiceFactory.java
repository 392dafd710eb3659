package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;
import com.valtarex.ducatilinkmyspin.services.myspin.MySpinDataSource;

/**
 * Produces MySpinDataSource from the context and the RideDataSource provider. It therefore depends
 * on DataServiceFactory's output and, through it, on DucatiInterface too.
 */
public final class MySpinServiceFactory implements e.b.d_2<MySpinDataSource> {
    private final AppModule appModule;
    private final h.a.a<Context> contextProvider;
    private final h.a.a<RideDataSource> rideDataSourceProvider;

    public MySpinServiceFactory(AppModule appModule, h.a.a<Context> contextProvider, h.a.a<RideDataSource> rideDataSourceProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
        this.rideDataSourceProvider = rideDataSourceProvider;
    }

    public static MySpinServiceFactory create(AppModule appModule, h.a.a<Context> contextProvider, h.a.a<RideDataSource> rideDataSourceProvider) {
        return new MySpinServiceFactory(appModule, contextProvider, rideDataSourceProvider);
    }

    /**
     * Resolving the ride data source here also resolves context and interface through that
     * source's own providers.
     */
    public static MySpinDataSource proxyProvideMySpinService(AppModule instance, h.a.a<Context> contextProvider, h.a.a<RideDataSource> rideDataSourceProvider) {
        return provideMySpinService(instance, contextProvider.get(), rideDataSourceProvider.get());
    }

    public static MySpinDataSource provideMySpinService(AppModule instance, Context context, RideDataSource dataSource) {
        MySpinDataSource result = instance.provideMySpinService(context, dataSource);
        e.b.g_2.c(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public MySpinDataSource get() {
        return proxyProvideMySpinService(appModule, contextProvider, rideDataSourceProvider);
    }
}
