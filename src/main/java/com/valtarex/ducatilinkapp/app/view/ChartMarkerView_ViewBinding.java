package com.valtarex.ducatilinkapp.app.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ChartMarkerView_ViewBinding implements Unbinder {
  @UiThread
  public ChartMarkerView_ViewBinding(ChartMarkerView target, View source) {
    // Binds the value text view, found by R.id.value in the inflated chart_marker layout.
    target.value = Utils.d(source, R.id.value, "field 'value'", TextView.class);
  }
}
