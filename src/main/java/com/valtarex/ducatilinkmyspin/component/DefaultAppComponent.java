/*
 * Gathers the app's shared services behind AppComponent: the myspin data source, the ride data
 * source and the fragment navigator. The constructor takes all of them and each getter hands one
 * back.
 */
package com.valtarex.ducatilinkmyspin.component;

import com.valtarex.ducatilinkmyspin.component.navigator.Navigator;
import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigation;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;
import com.valtarex.ducatilinkmyspin.services.myspin.MySpinDataSource;

public class DefaultAppComponent implements AppComponent {

    private final Navigator navigator;

    private final FragmentNavigation fragmentNavigator;

    private final MySpinDataSource mySpinService;

    private final RideDataSource dataService;

    /**
     * Creates an instance of the dependency.
     */
    public DefaultAppComponent(final Navigator navigator, final FragmentNavigation fragmentNavigator,
                               final MySpinDataSource mySpinService, final RideDataSource dataService) {
        // Each dependency is kept as given, with no null check, and the getters return these same
        // instances.
        this.navigator = navigator;
        this.fragmentNavigator = fragmentNavigator;
        this.mySpinService = mySpinService;
        this.dataService = dataService;
    }

    @Override
    public MySpinDataSource getMySpinService() {
        return this.mySpinService;
    }

    @Override
    public RideDataSource getDataService() {
        return this.dataService;
    }

    @Override
    public FragmentNavigation getFragmentNavigator() {
        return this.fragmentNavigator;
    }

}
