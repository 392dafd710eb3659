/*
 * Looks up the four views of a range picker row by id, assigns them to the holder's fields, and
 * clears them again on unbind. Each lookup requires the view to exist with the given type, and the
 * quoted field name is used in the failure message.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appyvet.materialrangebar.RangeBar;
import com.valtarex.ducatilinkapp.R;

public class RangePickerHolder_ViewBinding implements Unbinder {
  private RangePickerHolder target;


  @UiThread
  public RangePickerHolder_ViewBinding(RangePickerHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label,
        "field 'label'", TextView.class);
    target.labelStart = Utils.findRequiredViewAsType(source, R.id.label_start,
        "field 'labelStart'", TextView.class);
    target.labelEnd = Utils.findRequiredViewAsType(source, R.id.label_end,
        "field 'labelEnd'", TextView.class);
    target.rangeBar = Utils.findRequiredViewAsType(source, R.id.range_bar,
        "field 'rangeBar'", RangeBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RangePickerHolder target = this.target;
    // A second unbind throws rather than doing nothing, because target is set to null before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.labelStart = null;
    target.labelEnd = null;
    target.rangeBar = null;
  }
}
