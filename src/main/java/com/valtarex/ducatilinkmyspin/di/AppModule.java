/*
 * Builds the shared objects of the MySpin layer: the context and the DucatiInterface come from the
 * MySpinLibrary singleton, and the rest are built from them. The context feeds both navigators,
 * the context plus the DucatiInterface make the ride data source, and the context plus that source
 * make the MySpin data source. All four then go into one AppComponent. The factories in this
 * package call these methods, so each parameter list must match what they pass.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkmyspin.MySpinLibrary;
import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.component.DefaultAppComponent;
import com.valtarex.ducatilinkmyspin.component.navigator.ContextNavigator;
import com.valtarex.ducatilinkmyspin.component.navigator.Navigator;
import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigation;
import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigator;
import com.valtarex.ducatilinkmyspin.services.ducatidata.DucatiDataService;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;
import com.valtarex.ducatilinkmyspin.services.myspin.MySpinDataSource;
import com.valtarex.ducatilinkmyspin.services.myspin.MySpinService;

public class AppModule {

    Navigator provideMySpinHelper(Context context) {
        return new ContextNavigator(context);
    }

    /**
     * DefaultAppComponent takes navigator, fragmentNavigation, service, data in that order, which
     * differs from this method's parameter order. Keep the mapping in step when editing either
     * side.
     */
    AppComponent provideMySpinData(FragmentNavigation fragmentNavigation, Navigator navigator, RideDataSource data, MySpinDataSource mySpinService) {
        return new DefaultAppComponent(navigator, fragmentNavigation, mySpinService, data);
    }

    Context provideContext() {
        // Read from the singleton each time this is called; a null here makes ContextFactory
        // throw.
        return MySpinLibrary.getInstance().getContext();
    }

    RideDataSource provideDataService(Context context, DucatiInterface ducatiInterface) {
        return new DucatiDataService(context, ducatiInterface);
    }

    DucatiInterface provideInterface() {
        // Works the same way as the context: a null interface makes DucatiInterfaceFactory throw.
        return MySpinLibrary.getInstance().getDucatiInterface();
    }

    FragmentNavigation provideStorage(Context context) {
        return new FragmentNavigator(context);
    }

    MySpinDataSource provideMySpinService(Context context, RideDataSource dataSource) {
        return new MySpinService(context, dataSource);
    }
}
