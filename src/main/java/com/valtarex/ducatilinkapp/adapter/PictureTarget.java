/*
 * Bridges Picasso's Target callbacks to an RxJava SingleEmitter, so a picture load resolves as a
 * Single of Maybe<Bitmap>. A null bitmap, or a failure without an exception, completes with an
 * empty Maybe, while a failure with an exception fails the Single.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.util.Maybe;

import io.reactivex.SingleEmitter;

class PictureTarget implements Target {
    final SingleEmitter emitter;

    PictureTarget(CoverPhotoAdapter parent, SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        if (bitmap != null) {
            emitter.onSuccess(Maybe.of(bitmap));
        } else {
            emitter.onSuccess(Maybe.<Bitmap>empty());
        }
    }

    @Override public void onBitmapFailed(Exception exception, Drawable errorDrawable) {
        if (exception == null) {
            emitter.onSuccess(Maybe.<Bitmap>empty());
        } else {
            emitter.onError(exception);
        }
    }

    /**
     * Placeholders are ignored; the Single resolves only on load or failure.
     */
    @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
