// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper, the image cropping screen):
// only the members the project calls. No cropping screen is shown: start() hands the chosen
// picture back at once, as if the user accepted it uncropped, through the fragment's
// onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result carried by the intent given to onActivityResult, or null without one. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
        Exception error = (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR);
        return new ActivityResult(uri, error);
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private boolean allowRotation = true;
        private boolean allowFlipping = true;
        private boolean fixAspectRatio;
        private int aspectRatioX = 1;
        private int aspectRatioY = 1;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            this.allowRotation = allowRotation;
            return this;
        }

        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            this.allowFlipping = allowFlipping;
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            this.fixAspectRatio = true;
            return this;
        }

        /** Delivers the picture to fragment.onActivityResult (no cropping screen here). */
        public void start(Context context, Fragment fragment) {
            // Calls the fragment's onActivityResult at once on this thread, with the source as the
            // result and the context ignored; the library instead opens its crop activity, and the
            // result arrives later after the user crops. The rotation, flipping and aspect ratio
            // settings have no effect here.
            Intent data = new Intent();
            if (source == null) {
                data.putExtra(CROP_IMAGE_EXTRA_ERROR, new IllegalArgumentException("No picture to crop"));
                fragment.onActivityResult(CROP_IMAGE_ACTIVITY_REQUEST_CODE, CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
            } else {
                data.putExtra(CROP_IMAGE_EXTRA_RESULT, source);
                fragment.onActivityResult(CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, data);
            }
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
