/*
 * Supplies ProfileInviteAdapter instances built around a Picasso instance. The four methods have
 * the same body and each returns a new adapter. Each is called by its own factory in this package,
 * so changing one affects only the binding served by that factory.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ProfileInviteAdapter;
import com.squareup.picasso.Picasso;

public abstract class EventInviteAdapterModule {

    static ProfileInviteAdapter providesEventInviteAdapter(Picasso picasso) {
        return new ProfileInviteAdapter(picasso);
    }

    static ProfileInviteAdapter providesEventInviteFollowersAdapter(Picasso picasso) {
        return new ProfileInviteAdapter(picasso);
    }

    static ProfileInviteAdapter providesEventInviteFollowingsAdapter(Picasso picasso) {
        return new ProfileInviteAdapter(picasso);
    }

    static ProfileInviteAdapter providesEventInviteOthersAdapter(Picasso picasso) {
        return new ProfileInviteAdapter(picasso);
    }
}
