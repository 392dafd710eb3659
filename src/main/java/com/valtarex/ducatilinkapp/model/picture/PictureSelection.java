/*
 * Holds the selected picture id and notifies listeners once on creation and then only when the id
 * really changes.
 */
package com.valtarex.ducatilinkapp.model.picture;

import app.util.ChangeNotifier;

import java.util.Objects;

public class PictureSelection extends ChangeNotifier<PictureSelection> {
    private String pictureId;

    public PictureSelection() {
        notifyChanges();
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        // Objects.equals also handles null, so clearing an id that is already null sends no
        // notification.
        if (!Objects.equals(this.pictureId,pictureId)) {
            this.pictureId = pictureId;
            notifyChanges();
        }
    }
}
