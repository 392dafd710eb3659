/*
 * Creates a new ProfileAdapter2 around the given Picasso instance on each call.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ProfileAdapter2;
import com.squareup.picasso.Picasso;

public abstract class ProfileAdapterModule {

    static ProfileAdapter2 providesProfileAdapter(Picasso picasso) {
        return new ProfileAdapter2(picasso);
    }
}
