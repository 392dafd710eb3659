/*
 * Builds a PictureAdapter from an image loader and a picture request builder; each call constructs
 * a new adapter, so it never returns null.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.PictureAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

public abstract class PictureAdapterModule {

    static PictureAdapter providesPictureAdapter(Picasso picasso, PictureRequestBuilder pictureRequestBuilder) {
        PictureAdapter adapter = new PictureAdapter(picasso, pictureRequestBuilder);
        return adapter;
    }
}
