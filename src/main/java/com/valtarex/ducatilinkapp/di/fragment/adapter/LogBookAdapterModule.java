/*
 * Builds a LogBookAdapter from an activity, Picasso, a picture request builder and PrettyTime,
 * passed to the constructor in the order received.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import org.ocpsoft.prettytime.PrettyTime;

public abstract class LogBookAdapterModule {

    /**
     * The adapter needs a BaseActivity, so it can only be built where an activity is bound.
     */
    static LogBookAdapter providesLogBookAdapter (BaseActivity activity, Picasso picasso,
                                                  PictureRequestBuilder pictureRequestBuilder,
                                                  PrettyTime prettyTime) {
        return new LogBookAdapter(activity, picasso, pictureRequestBuilder, prettyTime);
    }
}
