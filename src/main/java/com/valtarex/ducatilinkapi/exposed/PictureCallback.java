package com.valtarex.ducatilinkapi.exposed;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;

import io.reactivex.functions.Function;

/***
 * Hands the emitted string to the adapter together with the wrapped picture, then emits the picture.
 */
public final class PictureCallback implements Function
{

    public final ItineraryPicture picture;

    public PictureCallback(ItineraryPicture picture) {this.picture = picture;}

    @Override
    public Object apply(Object value) throws Exception
    {
        // The cast throws ClassCastException for non-String values while null passes through; the
        // same picture is returned afterwards.
        DucatiAdapter.setPictureValue(picture, (String) value);
        return picture;
    }

}
