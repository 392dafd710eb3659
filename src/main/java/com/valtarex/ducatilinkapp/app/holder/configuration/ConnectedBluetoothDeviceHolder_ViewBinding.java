/*
 * On construction, looks up the label and subtitle views by id and stores them in a
 * ConnectedBluetoothDeviceHolder; unbind clears those references again.
 */
package com.valtarex.ducatilinkapp.app.holder.configuration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ConnectedBluetoothDeviceHolder_ViewBinding implements Unbinder {
  private ConnectedBluetoothDeviceHolder target;

  @UiThread
  public ConnectedBluetoothDeviceHolder_ViewBinding(ConnectedBluetoothDeviceHolder target, View view) {
    this.target = target;

    // Throws if the id is missing from the view or is not a TextView, and names the field in the
    // message.
    target.label = Utils.findRequiredViewAsType(view, R.id.label, "field 'label'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(view, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedBluetoothDeviceHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping its views reachable after unbinding.
    target.label = null;
    target.subtitle = null;
  }
}
