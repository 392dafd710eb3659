// Stand-in for the kbeanie multipicker library (Maven Central serves only 1.1.31, built on android.support, which can't be linked against androidx): the callback the pickers
// report to, with the members the app calls.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

public interface ImagePickerCallback {
    void onImagesChosen(List<ChosenImage> images);

    void onError(String message);
}
