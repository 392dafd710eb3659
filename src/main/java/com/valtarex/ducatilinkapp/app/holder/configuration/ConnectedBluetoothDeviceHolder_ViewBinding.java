package com.valtarex.ducatilinkapp.app.holder.configuration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ConnectedBluetoothDeviceHolder_ViewBinding implements Unbinder {
  @UiThread
  public ConnectedBluetoothDeviceHolder_ViewBinding(ConnectedBluetoothDeviceHolder target, View view) {
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView. A layout mismatch fails when the holder is built, not on first use.
    target.label = Utils.findRequiredViewAsType(view, R.id.label, "field 'label'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(view, R.id.subtitle, "field 'subtitle'", TextView.class);
  }
}
