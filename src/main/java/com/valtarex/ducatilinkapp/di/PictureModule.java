/*
 * Static providers for picture objects, each new per call. One is a PictureManager built from the
 * activity and a string preference. The other is a PictureSelection built with no inputs.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

public class PictureModule {

    static PictureManager providePictureManager(BaseActivity app, com.f2prateek.rx.preferences2.Preference<String> valuePref) {
        return new PictureManager(app, valuePref);
    }

    static PictureSelection providePictureSelection() {
        return new PictureSelection();
    }


}
