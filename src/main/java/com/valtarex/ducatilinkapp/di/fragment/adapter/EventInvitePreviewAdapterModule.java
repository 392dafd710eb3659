/*
 * Creates a new ProfilePreviewAdapter around the given Picasso instance every time this method is
 * called.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ProfilePreviewAdapter;
import com.squareup.picasso.Picasso;

public abstract class EventInvitePreviewAdapterModule {

    static ProfilePreviewAdapter providesEventInvitePreviewAdapter(Picasso picasso) {
        return new ProfilePreviewAdapter(picasso);
    }

}
