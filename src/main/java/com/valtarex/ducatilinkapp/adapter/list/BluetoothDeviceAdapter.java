/*
 * Lists Bluetooth devices in one row layout, labelling each with its name and address. Each row
 * also gets four status flags looked up by address: paired, connected, favorite and selected.
 * Three address sets are filled by setters that replace their contents and rebind all rows. A tap
 * emits the device object itself through the subject returned by getClicks.
 */
package com.valtarex.ducatilinkapp.adapter.list;

import android.view.View;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.technical.BluetoothDeviceHolder;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothDevice;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class BluetoothDeviceAdapter extends DataAdapter<IBluetoothDevice, BluetoothDeviceHolder> {

    io.reactivex.subjects.PublishSubject<IBluetoothDevice> clicks = io.reactivex.subjects.PublishSubject.create();

    private Set<String> pairedAddresses = new HashSet<>();
    private Set<String> connectedAddresses = new HashSet<>();
    private Set<String> favoriteAddresses = new HashSet<>();
    private String selectedAddress;


    public BluetoothDeviceAdapter() {
        // Stable ids let RecyclerView match rows across rebinds by getItemId rather than by
        // position.
        setHasStableIds(true);
    }


    public Observable<IBluetoothDevice> getClicks() {
        return clicks;
    }


    @Override
    public int getItemViewType(int position) {
        return R.layout.item_bluetooth_device;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the address string's hashCode, so a row keeps the same id wherever it
        // moves, as long as its address is unchanged.
        return data.get(position).getAddress().hashCode();
    }


    @Override
    public BluetoothDeviceHolder onCreateViewHolder(View itemView) {
        return new BluetoothDeviceHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BluetoothDeviceHolder holder, IBluetoothDevice data, int position) {
        holder.setLabel(data.getName());
        holder.setSubtitle(data.getAddress());
        holder.setOnItemClick(clicks, data);
        holder.setStatusLabels(pairedAddresses.contains(data.getAddress()),
                connectedAddresses.contains(data.getAddress()),
                favoriteAddresses.contains(data.getAddress()),
                Objects.equals(selectedAddress, data.getAddress()));
    }

    public void setConnectedAddresses(Set<String> connectedAddresses) {
        // Clearing and refilling keeps this adapter's own HashSet, so later changes to the
        // caller's set do not reach it.
        this.connectedAddresses.clear();
        this.connectedAddresses.addAll(connectedAddresses);
        notifyDataSetChanged();
    }

    public void setFavoriteAddresses(Set<String> favoriteAddresses, String selectedAddress) {
        this.favoriteAddresses.clear();
        this.favoriteAddresses.addAll(favoriteAddresses);
        // The selected address is stored with the favorites, so one call updates both flags before
        // a single rebind.
        this.selectedAddress = selectedAddress;
        notifyDataSetChanged();
    }

    public void setPairedAddresses(Set<String> pairedAddresses) {
        this.pairedAddresses.clear();
        this.pairedAddresses.addAll(pairedAddresses);
        notifyDataSetChanged();
    }
}
