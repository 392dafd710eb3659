package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.appyvet.materialrangebar.RangeBar;
import com.valtarex.ducatilinkapp.R;

public class RangePickerHolder_ViewBinding implements Unbinder {

  @UiThread
  public RangePickerHolder_ViewBinding(RangePickerHolder target, View source) {
    target.label = c_2.d(source, R.id.label,
        "field 'label'", TextView.class);
    target.labelStart = c_2.d(source, R.id.label_start,
        "field 'labelStart'", TextView.class);
    target.labelEnd = c_2.d(source, R.id.label_end,
        "field 'labelEnd'", TextView.class);
    // rangeBar must be a RangeBar in the layout.
    target.rangeBar = c_2.d(source, R.id.range_bar,
        "field 'rangeBar'", RangeBar.class);
  }
}
