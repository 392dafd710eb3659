/*
 * Binds the loader layout and the two picture buttons of RideAddPictureDialogFragment to views in
 * its layout, and clears them again on unbind, which may run only once.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class RideAddPictureDialogFragment_ViewBinding implements Unbinder {
  private RideAddPictureDialogFragment target;

  @UiThread
  public RideAddPictureDialogFragment_ViewBinding(RideAddPictureDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing and also when the view found is not a
    // LoaderLayout.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.takePhoto = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto'");
    target.takePicture = Utils.findRequiredView(source, R.id.take_picture, "field 'takePicture'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RideAddPictureDialogFragment target = this.target;
    // A second unbind throws because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.takePhoto = null;
    target.takePicture = null;
  }
}
