// Stand-in for the kbeanie multipicker library (Maven Central serves only 1.1.31, built on android.support, which can't be linked against androidx): takes a photo through
// ACTION_IMAGE_CAPTURE (request code 4222) into a file it names, and reports that file's path.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.util.Collections;

public class CameraImagePicker {
    private static final int PICK_IMAGE_CAMERA = 4222;

    private final Activity activity;
    private ImagePickerCallback callback;
    private String outputPath;

    public CameraImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    /** Restores the output path of a capture started before the activity was recreated. */
    public void reinitialize(String path) {
        this.outputPath = path;
    }

    /** Starts the camera and returns the path the photo is written to. */
    public String pickImage() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = activity.getFilesDir();
        dir.mkdirs();
        outputPath = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outputPath)));
        activity.startActivityForResult(intent, PICK_IMAGE_CAMERA);
        return outputPath;
    }

    public void submit(Intent data) {
        if (callback == null) return;
        if (outputPath == null) callback.onError("No photo was taken");
        else callback.onImagesChosen(Collections.singletonList(new ChosenImage(outputPath)));
    }
}
