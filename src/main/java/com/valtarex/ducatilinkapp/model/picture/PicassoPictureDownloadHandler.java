/*
 * Loads itinerary pictures from the custom URIs made by PictureRequestBuilder. The URI prefix
 * picks the picture size, and the text after it is the Base64 form of an ItineraryPicture's JSON.
 * load decodes both parts, logs the picture and fetches the bytes through
 * DucatiInterface.downloadItineraryPicture.
 */
package com.valtarex.ducatilinkapp.model.picture;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import okio.Okio;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PicassoPictureDownloadHandler extends RequestHandler {

    public static final String TAG = "PicassoPictureDownloadH";

    private Gson gson;
    private DucatiInterface ducatiInterface;

    public PicassoPictureDownloadHandler(Gson gson, DucatiInterface ducatiInterface) {
        this.gson = gson;
        this.ducatiInterface = ducatiInterface;
    }

    private ItineraryPicture extractPicture(Uri data) {
        if (data == null)
            return null;
        String scheme = data.toString();
        if (scheme == null)
            scheme = "";

        String itineraryStr = null;
        if (scheme.startsWith(PictureRequestBuilder.ITPIC_FULL)) {
            itineraryStr = data.toString().substring(12);
        } else if (scheme.startsWith(PictureRequestBuilder.ITPIC_THUMB_BIG)) {
            itineraryStr = data.toString().substring(16);
        } else if (scheme.startsWith(PictureRequestBuilder.ITPIC_THUMB)) {
            itineraryStr = data.toString().substring(13);
        }

        if (itineraryStr != null) {
            // NO_WRAP and UTF-8 match how PictureRequestBuilder writes the payload. The decoded
            // JSON is mapped back into an ItineraryPicture.
            byte[] modelBytes = Base64.decode(itineraryStr, Base64.NO_WRAP);
            String modelStr = new String(modelBytes, StandardCharsets.UTF_8);
            ItineraryPicture model = gson.fromJson(modelStr, ItineraryPicture.class);
            return model;
        } else
            return null;
    }

    /**
     * A URI that matches neither thumbnail prefix falls through to FULL.
     */
    private ItineraryPicture.Size extractSize(Uri data) {
        if (data == null)
            return null;
        String scheme = data.toString() != null ? data.toString() : "";
        if (scheme.startsWith(PictureRequestBuilder.ITPIC_THUMB))
            return ItineraryPicture.Size.THUMB;
        if (scheme.startsWith(PictureRequestBuilder.ITPIC_THUMB_BIG))
            return ItineraryPicture.Size.THUMB_BIG;
        return ItineraryPicture.Size.FULL;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        String scheme = data.uri != null ? data.uri.toString() : "";
        // Accepting these three prefixes sends exactly the URIs this handler can decode to load.
        return scheme.startsWith(PictureRequestBuilder.ITPIC_FULL) ||
                scheme.startsWith(PictureRequestBuilder.ITPIC_THUMB_BIG) ||
                scheme.startsWith(PictureRequestBuilder.ITPIC_THUMB) ;
    }

    @Override
    public Result load(Request data, int networkPolicy) {
        ItineraryPicture.Size size = extractSize(data.uri);
        ItineraryPicture picture = extractPicture(data.uri);
        if (picture != null) {
            Log.i(TAG, "Picasso custom loading: " + picture.toString());
        } else {
            // Throwing here makes Picasso report a failed request instead of starting a download
            // with no picture.
            throw new IllegalStateException("Null picture in a PictureDownload Uri");
        }
        // The thread blocks until the download completes. The size read from the prefix chooses
        // which variant is requested.
        InputStream is = ducatiInterface.downloadItineraryPicture(picture, size).blockingGet();
        return new Result(Okio.source(is), Picasso.LoadedFrom.NETWORK);
    }
}
