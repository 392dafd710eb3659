/*
 * Builds an ExploreAdapter around the Picasso instance it is given, through one static method.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ExploreAdapter;
import com.squareup.picasso.Picasso;

public abstract class ExploreAdapterModule {

    static ExploreAdapter providesExploreAdapter (Picasso mPicasso) {
        return new ExploreAdapter(mPicasso);
    }
}
