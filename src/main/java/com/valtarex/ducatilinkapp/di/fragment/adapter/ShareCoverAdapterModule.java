/*
 * Builds a CoverPhotoAdapter from the hosting activity, Picasso, the picture request builder and a
 * time format, constructing a new adapter on every call.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.CoverPhotoAdapter;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;

public abstract class ShareCoverAdapterModule {

    /**
     * Parameter order must match the adapter constructor below; the factory passes its duration
     * format in as timeFormat.
     */
    static CoverPhotoAdapter providesShareCoverAdapter(BaseActivity activity, Picasso picasso, PictureRequestBuilder pictureRequestBuilder,
                                                       SimpleDateFormat timeFormat) {
        CoverPhotoAdapter adapter =new CoverPhotoAdapter(activity, picasso, pictureRequestBuilder, timeFormat);
        return adapter;
    }
}
