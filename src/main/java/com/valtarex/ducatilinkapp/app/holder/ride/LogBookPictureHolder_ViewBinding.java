/*
 * Fills all eight view fields of the picture holder by id from the row view and resolves the
 * thumbnail size to pixels. Plain lookups accept any View, while image and add must be ImageViews
 * and root must be a ConstraintLayout, because loadImage clones and applies a ConstraintSet on it.
 * Any missing id or wrong type throws at construction.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class LogBookPictureHolder_ViewBinding implements Unbinder {
    @UiThread
    public LogBookPictureHolder_ViewBinding(LogBookPictureHolder target, View source) {
        target.selectionContainer = Utils.findRequiredView(source, R.id.selection_container, "field 'selectionContainer'");
        target.square = Utils.findRequiredView(source, R.id.square, "field 'square'");
        target.reverseSelection = Utils.findRequiredView(source, R.id.reverse_selection, "field 'reverseSelection'");
        target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
        target.cover = Utils.findRequiredView(source, R.id.cover, "field 'cover'");
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
        // The size is rounded to whole pixels using the density of the row's current
        // configuration.
        target.thumbnailMaxSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.thumbnail_max_size);
    }

    @Override @CallSuper
    public void unbind() {}
}
