/*
 * RxJava Function that casts each value to ItineraryPicture, passes it to
 * ItineraryAndEventHolder.access$4300 and returns that same object, so it fits a map step.
 */
package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;

import io.reactivex.functions.Function;

public final class ItineraryPictureFunction implements Function {
    public static final ItineraryPictureFunction instance = new ItineraryPictureFunction();

    private ItineraryPictureFunction() {}

    @Override
    public final Object apply(Object value) throws Exception {
        ItineraryPicture picture = (ItineraryPicture) value;
        ItineraryAndEventHolder.access$4300(picture);
        return picture;
    }
}
