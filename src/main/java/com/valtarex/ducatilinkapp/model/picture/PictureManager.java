/*
 * Connects the activity's result callbacks and the multipicker library to two Rx streams.
 * requestPicture or requestPhoto starts a picker. The activity later sends its result to
 * onActivityResult, which passes the intent to the matching picker. The picker then calls back
 * here, and each chosen file path is pushed to results() and each failure message to errors(). The
 * camera output path is saved in a preference so a new camera picker can be pointed at it.
 */
package com.valtarex.ducatilinkapp.model.picture;

import android.app.Activity;
import android.content.Intent;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;

import com.f2prateek.rx.preferences2.Preference;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;

import io.reactivex.Observable;

import java.util.List;

public class PictureManager implements
        BaseActivity.ActivityResultListener,
        ImagePickerCallback {

    private com.kbeanie.multipicker.api.ImagePicker imagePicker;
    private CameraImagePicker cameraImagePicker;
    private Preference<String>cameraPath;

    /**
     * PublishSubjects replay nothing, so observers only see paths and errors emitted after they
     * subscribe.
     */
    private io.reactivex.subjects.PublishSubject<String> result = io.reactivex.subjects.PublishSubject.create();
    private io.reactivex.subjects.PublishSubject<String> error = io.reactivex.subjects.PublishSubject.create();

    private BaseActivity activity;

    public PictureManager(BaseActivity activity,Preference<String>cameraPath) {
        this.activity = activity;
        this.cameraPath=cameraPath;
        // Registering here is how activity results reach onActivityResult.
        this.activity.setResultListener(this);
    }

    public Observable<String> results() {
        return result;
    }

    public Observable<String> errors() {
        return error;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3111: picture picked from the device, 4222: photo taken with the camera
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 3111)) {
            // The picker can be missing if this manager was rebuilt after the request was started,
            // so a new one is created with this manager as its callback.
            if (imagePicker == null) {
                imagePicker = new com.kbeanie.multipicker.api.ImagePicker(activity);
                imagePicker.setImagePickerCallback(this);
            }
            imagePicker.submit(data);
            return true;
        }
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 4222)) {
            if (cameraImagePicker == null) {
                cameraImagePicker = new CameraImagePicker(activity);
                // reinitialize points the new camera picker at the path saved in requestPhoto, so
                // it can locate the photo that was taken.
                cameraImagePicker.reinitialize(cameraPath.get());
                cameraImagePicker.setImagePickerCallback(this);
            }
            cameraImagePicker.submit(data);
            return true;
        }
        // Returning false means the result was not consumed here.
        return false;
    }

    @Override
    public void onImagesChosen(List<com.kbeanie.multipicker.api.entity.ChosenImage> list) {
        // One result is emitted for each chosen image, and an empty list emits nothing.
        for (com.kbeanie.multipicker.api.entity.ChosenImage chosenImage : list  ){
            result.onNext(chosenImage.getOriginalPath());
        }
    }

    @Override
    public void onError(String s) {
        error.onNext(s);
    }

    public void requestPhoto() {
        cameraImagePicker = new CameraImagePicker(activity);
        cameraImagePicker.setImagePickerCallback(this);
        String path = cameraImagePicker.pickImage();
        // The path is saved so onActivityResult can reinitialize a camera picker that was created
        // later.
        cameraPath.set(path);
    }

    public void requestPicture() {
        imagePicker = new com.kbeanie.multipicker.api.ImagePicker(activity);
        imagePicker.setImagePickerCallback(this);
        imagePicker.pickImage();
    }


}
