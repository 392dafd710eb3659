/*
 * Static factory methods that assemble the image-loading objects. There are two download handlers
 * built on DucatiInterface, one of which also takes Gson, and a PictureRequestBuilder built from
 * Gson and FileManager. Picasso is built with both handlers registered on it.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.model.picture.PicassoAwsDownloadHandler;
import com.valtarex.ducatilinkapp.model.picture.PicassoPictureDownloadHandler;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import shared.common.data.storage.FileManager;

public abstract class ImageModule {
    static Picasso providesPicasso(
            InjectingApplication application,
            PicassoAwsDownloadHandler downloadHandler,
            PicassoPictureDownloadHandler pictureDownloadHandler
    ){
        // The application is used as the Context that Picasso.Builder requires.
        Picasso.Builder builder = new Picasso.Builder(application);
        // Both request handlers are added before build(), so the returned Picasso carries both;
        // the AWS handler is registered first.
        builder.addRequestHandler(downloadHandler);
        builder.addRequestHandler(pictureDownloadHandler);
        return builder.build();
    }
    static PictureRequestBuilder providesPictureRequestBuilder(Gson gson, FileManager fileManager){return new PictureRequestBuilder(gson, fileManager);}
    static PicassoAwsDownloadHandler providesPicassoAwsDownloadHandler(DucatiInterface ducatiInterface){return new PicassoAwsDownloadHandler(ducatiInterface);}
    static PicassoPictureDownloadHandler providesPicassoPictureDownloadHandler(Gson gson, DucatiInterface ducatiInterface){return new PicassoPictureDownloadHandler(gson, ducatiInterface);}
}
