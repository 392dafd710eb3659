package com.valtarex.ducatilinkmyspin.component;

import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigation;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;
import com.valtarex.ducatilinkmyspin.services.myspin.MySpinDataSource;

/**
 * Lookup for shared services; DefaultAppComponent returns the same instances it was built with on
 * every call.
 */
public interface AppComponent {

    /**
     * Returns the data source.
     *
     * @return the data source.
     */
    MySpinDataSource getMySpinService();

    /**
     * Returns the data source.
     *
     * @return the data source.
     */
    RideDataSource getDataService();

    /**
     * Returns the navigator used to show and pop fragments.
     */
    FragmentNavigation getFragmentNavigator();
}
