/*
 * Builds an ItineraryAndEventAdapter from a picture request builder, a Picasso instance and two
 * SimpleDateFormat values. The date and time formats share one type, so only their position tells
 * them apart. Swapping them would still compile but would mix up the two formats.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ItineraryAndEventAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;

public abstract class EventAdapterModule {

    static ItineraryAndEventAdapter providesEventAdapter(final PictureRequestBuilder pictureRequestBuilder,
                                                         final Picasso picasso, final SimpleDateFormat dateFormat,
                                                         final SimpleDateFormat timeFormat) {
        return new ItineraryAndEventAdapter(pictureRequestBuilder, picasso, dateFormat, timeFormat);
    }
}
