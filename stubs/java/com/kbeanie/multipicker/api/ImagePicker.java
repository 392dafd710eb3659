// Stand-in for the kbeanie multipicker library (Maven Central serves only 1.1.31, built on android.support, which can't be linked against androidx): picks an image from the
// device's gallery through ACTION_GET_CONTENT (request code 3111) and reports the picked uri, which its caller opens through the content resolver.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {
    private static final int PICK_IMAGE_DEVICE = 3111;

    protected final Activity activity;
    protected ImagePickerCallback callback;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, PICK_IMAGE_DEVICE);
    }

    /** Hands the picker's result intent over: each returned uri becomes one ChosenImage. */
    public void submit(Intent data) {
        List<ChosenImage> images = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                images.add(new ChosenImage(data.getClipData().getItemAt(i).getUri().toString()));
            }
        } else if (data != null && data.getData() != null) {
            images.add(new ChosenImage(data.getData().toString()));
        }
        if (callback == null) return;
        if (images.isEmpty()) callback.onError("No image was picked");
        else callback.onImagesChosen(images);
    }
}
