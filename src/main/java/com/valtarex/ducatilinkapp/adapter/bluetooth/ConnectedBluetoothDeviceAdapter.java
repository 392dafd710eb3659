/*
 * Shows a list of Bluetooth devices and publishes each tap on a row as the tapped device. Each row
 * uses the device name as its label and the address as its subtitle. Item ids come from the
 * address hash, so a row keeps its id when the list is replaced.
 */
package com.valtarex.ducatilinkapp.adapter.bluetooth;

import android.view.View;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;
import com.valtarex.ducatilinkapp.app.holder.configuration.ConnectedBluetoothDeviceHolder;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothDevice;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class ConnectedBluetoothDeviceAdapter extends DataAdapter<IBluetoothDevice, ConnectedBluetoothDeviceHolder>  {

  /**
   * Receives the device through the holder's click binding; as a PublishSubject it delivers a tap
   * only to subscribers present when the tap happens.
   */
  PublishSubject<IBluetoothDevice> selectionSubject = PublishSubject.create();

  public ConnectedBluetoothDeviceAdapter() {
    // Stable ids let the RecyclerView match rows across updates by getItemId instead of by
    // position.
    setHasStableIds(true);
  }

  public Observable<IBluetoothDevice> getSelectionSubject() {
    return selectionSubject;
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.item_connected_bluetooth_device;
  }

  @Override
  public void onBindViewHolder(ConnectedBluetoothDeviceHolder holder, IBluetoothDevice item, int position) {
    holder.setLabel(item.getName());
    holder.setSubtitle(item.getAddress());
    holder.bindItemClick(selectionSubject, item);
  }

  @Override
  public ConnectedBluetoothDeviceHolder onCreateViewHolder(View view) {
    return new ConnectedBluetoothDeviceHolder(view);
  }

  @Override
  public long getItemId(int position) {
    // Two entries with the same address get the same id.
    return data.get(position).getAddress().hashCode();
  }
}
