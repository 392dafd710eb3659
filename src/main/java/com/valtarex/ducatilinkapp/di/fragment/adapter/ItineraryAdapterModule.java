/*
 * Builds an ItineraryListAdapter from an API interface, a picture request builder, Picasso and two
 * SimpleDateFormat instances. Each is passed straight to the constructor in the order received.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;

public abstract class ItineraryAdapterModule {

    /**
     * The two SimpleDateFormat parameters share a type, so only their position tells them apart:
     * the first goes to the adapter as dateFormatTime, the second as dateFormatView.
     */
    static ItineraryListAdapter providesItineraryAdapter(DucatiInterface DucatiInterface,
                                                         PictureRequestBuilder mPictureRequestBuilder,
                                                         Picasso mPicaso, SimpleDateFormat dateFormatTime,
                                                         SimpleDateFormat dateFormatView) {
        return new ItineraryListAdapter(DucatiInterface, mPictureRequestBuilder, mPicaso,
                dateFormatTime, dateFormatView);
    }

}
