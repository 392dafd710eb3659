/*
 * Binds the label text and the image view of a share cover row by id and type, and nulls both on
 * unbind.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ShareCoverHolder_ViewBinding implements Unbinder {
  private ShareCoverHolder target;


  @UiThread
  public ShareCoverHolder_ViewBinding(ShareCoverHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label,
        "field 'label'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image,
        "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCoverHolder target = this.target;
    // A second unbind fails, because the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.image = null;
  }
}
