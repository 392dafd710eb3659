/*
 * Binds RidePictureFragment's six view fields to views found by ID under the given root view, and
 * unbind sets them back to null. Every lookup is required and throws if an ID is absent. For the
 * four typed fields, it also throws if the view has another class; editContainer and delete are
 * kept as plain View with no cast.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class RidePictureFragment_ViewBinding implements Unbinder {
  private RidePictureFragment target;

  @UiThread
  public RidePictureFragment_ViewBinding(RidePictureFragment target, View source) {
    this.target = target;

    // Lookups run in this order, so if a later one throws, the fields bound before it stay
    // assigned.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.coverOn = Utils.findRequiredViewAsType(source, R.id.cover_on, "field 'coverOn'", Button.class);
    target.coverOff = Utils.findRequiredViewAsType(source, R.id.cover_off, "field 'coverOff'", Button.class);
    target.editContainer = Utils.findRequiredView(source, R.id.edit_container, "field 'editContainer'");
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RidePictureFragment target = this.target;
    // The binding is single-use. A second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.image = null;
    target.coverOn = null;
    target.coverOff = null;
    target.editContainer = null;
    target.delete = null;
  }
}
