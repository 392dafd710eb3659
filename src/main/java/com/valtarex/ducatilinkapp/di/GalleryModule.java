/*
 * Static providers: one builds a new TopBarState with no inputs, and the other wraps the given
 * activity in a new Screen. GalleryRepositoryFactory and GalleryHelperFactory call them.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;

public class GalleryModule {

    static TopBarState provideGalleryRepository() {
        return new TopBarState();
    }

    static Screen provideGalleryHelper(BaseActivity baseActivity) {
        return new Screen(baseActivity);
    }


}
