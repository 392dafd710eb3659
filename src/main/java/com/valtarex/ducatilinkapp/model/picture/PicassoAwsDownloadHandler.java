/*
 * Lets Picasso load any image whose URI begins with the fixed S3 eu-west-1 address by passing the
 * URI to DucatiInterface.getImageFromAmazon and returning the downloaded stream as a network
 * result.
 */
package com.valtarex.ducatilinkapp.model.picture;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import okio.Okio;

import java.io.InputStream;

public class PicassoAwsDownloadHandler extends RequestHandler {

    private DucatiInterface ducatiInterface;

    public PicassoAwsDownloadHandler(DucatiInterface ducatiInterface) {
        this.ducatiInterface = ducatiInterface;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        String scheme = data.uri != null ? data.uri.toString() : "";
        return scheme.startsWith("https://s3-eu-west-1.amazonaws.com/");
    }

    @Override
    public Result load(Request data, int networkPolicy) {
        // blockingGet keeps the Picasso worker thread waiting until the stream is available.
        InputStream inputStream = ducatiInterface.getImageFromAmazon(data.uri).blockingGet();
        return new Result(Okio.source(inputStream), Picasso.LoadedFrom.NETWORK);
    }
}
