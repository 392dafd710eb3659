/*
 * Builds the custom picture URIs that PicassoPictureDownloadHandler decodes. The ItineraryPicture
 * becomes Gson JSON, then single-line Base64, and finally gets a scheme prefix for the requested
 * size.
 */
package com.valtarex.ducatilinkapp.model.picture;

import android.net.Uri;
import android.util.Base64;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.google.gson.Gson;

import shared.common.data.storage.FileManager;

public class PictureRequestBuilder {

    private Gson gson;
    private FileManager fileManager;

    static final String ITPIC_FULL = "itpicfull://";
    static final String ITPIC_THUMB = "itpicthumb://";
    static final String ITPIC_THUMB_BIG = "itpicthumbbig://";

    public PictureRequestBuilder(Gson gson, FileManager fileManager) {
        this.gson = gson;
        this.fileManager = fileManager;
    }

    public Uri toRequestUri(ItineraryPicture itineraryPicture, ItineraryPicture.Size size) {
        // A null size is treated as a request for the full picture.
        if (size == null)
            size = ItineraryPicture.Size.FULL;

        String modelStr = gson.toJson(itineraryPicture);
        // NO_WRAP keeps the payload free of line breaks, so it stays one unbroken URI.
        String picId = Base64.encodeToString(modelStr.getBytes(), Base64.NO_WRAP);
        switch (size) {
            case THUMB:
                return Uri.parse(ITPIC_THUMB + picId);
            case THUMB_BIG:
                return Uri.parse(ITPIC_THUMB_BIG + picId);
            case FULL:
            default:
                return Uri.parse(ITPIC_FULL + picId);
        }
    }
}
