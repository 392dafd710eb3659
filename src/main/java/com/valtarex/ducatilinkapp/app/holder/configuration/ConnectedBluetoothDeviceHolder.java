/*
 * Row holder for a connected Bluetooth device. ButterKnife fills the label and subtitle text
 * views, the setters write text into them, and bindItemClick makes a tap anywhere on the row
 * publish the row's device to the supplied subject.
 */
package com.valtarex.ducatilinkapp.app.holder.configuration;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothDevice;

import io.reactivex.subjects.PublishSubject;

public class ConnectedBluetoothDeviceHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.label)
  TextView label;

  @BindView(R.id.subtitle)
  TextView subtitle;

  public ConnectedBluetoothDeviceHolder(View view) {
    super(view);

    ButterKnife.bind(this, view);
  }

  public void bindItemClick(PublishSubject<IBluetoothDevice> subject, IBluetoothDevice device) {
    // Each call replaces the previous listener, so a recycled row publishes only the device from
    // its latest bind.
    itemView.setOnClickListener(v -> subject.onNext(device));
  }

  public void setLabel(String text) {
    label.setText(text);
  }

  public void setSubtitle(String text) {
    subtitle.setText(text);
  }
}
