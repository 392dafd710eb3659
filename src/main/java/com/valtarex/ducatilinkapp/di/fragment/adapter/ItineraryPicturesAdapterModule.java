/*
 * Builds a LogBookPictureAdapter from a Picasso instance and a PictureRequestBuilder.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ride.LogBookPictureAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public abstract class ItineraryPicturesAdapterModule {

    static LogBookPictureAdapter providesItineraryPicturesAdapter (Gson gson,
                                                                   Picasso picasso,
                                                                   PictureRequestBuilder pictureRequestBuilder) {
        // Returns a new adapter on every call, which the factory's checkNotNull relies on never
        // being null.
        return new LogBookPictureAdapter(picasso, pictureRequestBuilder);
    }
}
