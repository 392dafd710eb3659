/*
 * Builds the sectioned event list adapter: an EventGroupAdapter over three
 * ItineraryAndEventAdapter sections. All three sections share one PictureRequestBuilder, one
 * Picasso and the same pair of date and time formats.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.EventGroupAdapter;
import com.valtarex.ducatilinkapp.adapter.ItineraryAndEventAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Arrays;

public abstract class SectionedEventAdapterModule {

    /**
     * One section each for invitations, upcoming and past events, in the order of the section
     * titles in EventHeaderHolder.
     */
    static EventGroupAdapter providesSectionedEventAdapter(final PictureRequestBuilder pictureRequestBuilder,
                                                           final Picasso picasso, final SimpleDateFormat dateFormat,
                                                           final SimpleDateFormat timeFormat) {
        // Each section gets its own ItineraryAndEventAdapter, so their contents stay separate,
        // while the formats and image loaders are the same objects in all three. Arrays.asList
        // yields a fixed-size list, so the section count stays at three.
        return new EventGroupAdapter(Arrays.asList(
                new ItineraryAndEventAdapter(pictureRequestBuilder, picasso, dateFormat, timeFormat),
                new ItineraryAndEventAdapter(pictureRequestBuilder, picasso, dateFormat, timeFormat),
                new ItineraryAndEventAdapter(pictureRequestBuilder, picasso, dateFormat, timeFormat)));
    }
}
