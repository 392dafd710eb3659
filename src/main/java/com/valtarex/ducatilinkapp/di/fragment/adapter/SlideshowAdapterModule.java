/*
 * Returns a new SlideAdapter on each call; the adapter needs no dependencies.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.SlideAdapter;

public abstract class SlideshowAdapterModule {

    static SlideAdapter providesSlideshowAdapter(){
        return new SlideAdapter();
    }
}
