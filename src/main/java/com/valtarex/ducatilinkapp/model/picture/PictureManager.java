package com.valtarex.ducatilinkapp.model.picture;

import android.app.Activity;
import android.content.Intent;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;

import d.d.a.a.e_2;
import d.i.a.a.a;
import d.i.a.a.c.b;

import f.b.p;

import java.util.List;

/**
 * Bridges the activity's results to the image pickers and republishes picked paths as streams.
 */
public class PictureManager implements
        BaseActivity.ActivityResultListener,
        b {

    private d.i.a.a.b imagePicker;
    private a cameraImagePicker;
    private e_2<String>cameraPath;

    /**
     * Neither subject ever completes. Each chosen image emits one path, and an empty list emits
     * nothing.
     */
    private f.b.l0.b<String> result = f.b.l0.b.d();
    private f.b.l0.b<String> error = f.b.l0.b.d();

    private BaseActivity activity;

    public PictureManager(BaseActivity activity,e_2<String>cameraPath) {
        this.activity = activity;
        this.cameraPath=cameraPath;
        // Registers itself on construction, so results for this activity are routed here.
        this.activity.setResultListener(this);
    }

    public p<String> results() {
        return result;
    }

    public p<String> errors() {
        return error;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3111: picture picked from the device, 4222: photo taken with the camera
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 3111)) {
            // A result can arrive while no picker is held. One is created and registered before
            // the data is passed on.
            if (imagePicker == null) {
                imagePicker = new d.i.a.a.b(activity);
                imagePicker.p(this);
            }
            imagePicker.q(data);
            return true;
        }
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 4222)) {
            if (cameraImagePicker == null) {
                cameraImagePicker = new a(activity);
                // Restores the output path saved by requestPhoto, so the camera result can be
                // matched with its file.
                cameraImagePicker.o(cameraPath.get());
                cameraImagePicker.p(this);
            }
            cameraImagePicker.q(data);
            return true;
        }
        // Results with other codes, or not RESULT_OK (such as cancelled ones), are left for other
        // handlers.
        return false;
    }

    @Override
    public void onImagesChosen(List<d.i.a.a.d.b> list) {
        for (d.i.a.a.d.b chosenImage : list  ){
            result.onNext(chosenImage.i());
        }
    }

    @Override
    public void onError(String s) {
        error.onNext(s);
    }

    /**
     * The returned path is stored in cameraPath so a later onActivityResult can recover it.
     */
    public void requestPhoto() {
        cameraImagePicker = new a(activity);
        cameraImagePicker.p(this);
        String path = cameraImagePicker.s();
        cameraPath.set(path);
    }

    public void requestPicture() {
        imagePicker = new d.i.a.a.b(activity);
        imagePicker.p(this);
        imagePicker.s();
    }


}
