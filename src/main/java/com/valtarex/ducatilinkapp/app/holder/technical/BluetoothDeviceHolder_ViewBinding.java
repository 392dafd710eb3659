package com.valtarex.ducatilinkapp.app.holder.technical;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

/**
 * Binds the three text views by id, then reads the four status labels from the source view's
 * resources.
 */
public class BluetoothDeviceHolder_ViewBinding implements Unbinder {

    @UiThread
    public BluetoothDeviceHolder_ViewBinding(BluetoothDeviceHolder target, View source) {
        target.label = c_2.d(source, R.id.label, "field 'label'", TextView.class);
        target.subtitle = c_2.d(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.status = c_2.d(source, R.id.status, "field 'status'", TextView.class);
        // The strings are read once here, and later resource changes do not refresh the stored
        // fields.
        Resources res = source.getContext().getResources();
        target.createdLabel = res.getString(R.string.technical_bluetooth_device_created);
        target.knownLabel = res.getString(R.string.technical_bluetooth_device_known);
        target.loggingLabel = res.getString(R.string.technical_bluetooth_device_logging);
        target.itineraryLabel = res.getString(R.string.technical_bluetooth_device_itinerary);
    }
}
