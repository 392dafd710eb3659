/*
 * Assigns the nine views of a share photo card to the holder's fields by id, and nulls them again
 * on unbind. Each view must exist; all except the end separator are also checked against the
 * field's type.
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

public class SharePhotoHolder_ViewBinding implements Unbinder {
  private SharePhotoHolder target;


  @UiThread
  public SharePhotoHolder_ViewBinding(SharePhotoHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image,
        "field 'image'", ImageView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle,
        "field 'subtitle'", TextView.class);
    target.valueStart = Utils.findRequiredViewAsType(source, R.id.value_start,
        "field 'valueStart'", TextView.class);
    target.valueCenter = Utils.findRequiredViewAsType(source, R.id.value_center,
        "field 'valueCenter'", TextView.class);
    target.valueEnd = Utils.findRequiredViewAsType(source, R.id.value_end,
        "field 'valueEnd'", TextView.class);
    target.labelStart = Utils.findRequiredViewAsType(source, R.id.label_start,
        "field 'labelStart'", TextView.class);
    target.labelCenter = Utils.findRequiredViewAsType(source, R.id.label_center,
        "field 'labelCenter'", TextView.class);
    // Plain View lookup, since the holder only changes this view's visibility.
    target.separatorEnd = Utils.findRequiredView(source, R.id.separator_end,
        "field 'separatorEnd'");
    target.labelEnd = Utils.findRequiredViewAsType(source, R.id.label_end,
        "field 'labelEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePhotoHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // captureItem and the setters use these fields, so none of them may run after this.
    target.image = null;
    target.subtitle = null;
    target.valueStart = null;
    target.valueCenter = null;
    target.valueEnd = null;
    target.labelStart = null;
    target.labelCenter = null;
    target.separatorEnd = null;
    target.labelEnd = null;
  }
}
