/*
 * Shows one Bluetooth device row with a label, a subtitle and a status line. The status line is
 * built from up to four localized labels, one for each true flag. A click emits the bound device
 * on a subject supplied by the caller.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothDevice;

import io.reactivex.subjects.PublishSubject;

/**
 * Bluetooth device viewholder for RecyclerView
 */
public class BluetoothDeviceHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.status)
    TextView status;

    /**
     * The four status labels are read from string resources when the holder is bound and are only
     * read afterwards.
     */
    @BindString(R.string.technical_bluetooth_device_created)
    String createdLabel;
    @BindString(R.string.technical_bluetooth_device_known)
    String knownLabel;
    @BindString(R.string.technical_bluetooth_device_logging)
    String loggingLabel;
    @BindString(R.string.technical_bluetooth_device_itinerary)
    String itineraryLabel;

    public BluetoothDeviceHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    // ============================================================================================
    // Setter

    public void setOnItemClick(PublishSubject<IBluetoothDevice> onItemClick, IBluetoothDevice device) {
        // Each call replaces the listener, so a recycled holder emits only the device from its
        // latest binding.
        itemView.setOnClickListener(v -> onItemClick.onNext(device));
    }

    // Joins the active labels with ", "
    public void setStatusLabels(boolean isKnown, boolean isCreated, boolean isLogging, boolean isItinerary) {
        // Example: isKnown and isLogging true gives knownLabel + ", " + loggingLabel + ", ", and
        // the trailing two characters are cut to leave "known, logging" in the labels' own text.
        // The order is always known, created, logging, itinerary.
        String st = "";
        if (isKnown)
            st += knownLabel + ", ";
        if (isCreated)
            st += createdLabel + ", ";
        if (isLogging)
            st += loggingLabel + ", ";
        if (isItinerary)
            st += itineraryLabel + ", ";
        // With every flag false, st stays empty, the guard skips substring(0, -2), which would
        // throw, and the status is cleared.
        if (st.length() > 0)
            st = st.substring(0, st.length() - 2);
        status.setText(st);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
    }

}
