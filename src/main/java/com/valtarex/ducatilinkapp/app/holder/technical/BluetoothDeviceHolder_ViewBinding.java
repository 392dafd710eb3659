/*
 * Sets the label, subtitle and status views and the four status strings of a Bluetooth device
 * holder, and clears the view fields on unbind.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BluetoothDeviceHolder_ViewBinding implements Unbinder {
    private BluetoothDeviceHolder target;


    /**
     * The description strings name the field in the error thrown when a required view is missing
     * or of another type.
     */
    @UiThread
    public BluetoothDeviceHolder_ViewBinding(BluetoothDeviceHolder target, View source) {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        // The strings are resolved through the row view's context, so they follow that context's
        // locale at bind time.
        Resources res = source.getContext().getResources();
        target.createdLabel = res.getString(R.string.technical_bluetooth_device_created);
        target.knownLabel = res.getString(R.string.technical_bluetooth_device_known);
        target.loggingLabel = res.getString(R.string.technical_bluetooth_device_logging);
        target.itineraryLabel = res.getString(R.string.technical_bluetooth_device_itinerary);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the view fields are cleared; the four strings stay on the holder. A second unbind
        // throws because target is nulled first.
        BluetoothDeviceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.subtitle = null;
        target.status = null;
    }
}
