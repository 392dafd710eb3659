/*
 * Lists favourite addresses by their text, each with a remove button. Removing clears the row's
 * sent-to-dashboard flag and saves the row through ducatiInterface. Once that save succeeds on the
 * main thread, the remaining rows are passed with the Bluetooth manager to TBTUtils to be prepared
 * and sent to the dashboard. The backing array is never changed by the adapter.
 */
package com.valtarex.ducatilinkapp.tbt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.TBTUtils;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavouriteAddressAdapter extends BaseAdapter {

    /**
     * This array is set at construction. getView and the removal copy both read from it, and
     * removing a row does not shrink it.
     */
    DisplayRow [] addresses;
    Context context;
    LayoutInflater inflater;
    DucatiInterface ducatiInterface;
    IBluetoothManager bluetoothManager;


    public FavouriteAddressAdapter(Context context, DisplayRow[] addresses, DucatiInterface ducatiInterface, IBluetoothManager bluetoothManager) {
        this.context = context;
        this.addresses = addresses;
        this.ducatiInterface = ducatiInterface;
        this.bluetoothManager = bluetoothManager;
        this.inflater = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return  addresses.length;
    }

    @Override
    public Object getItem(int position) {
        if (addresses != null && getCount() > position) {
            return addresses[position];
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DisplayRow address = addresses[position];
        // A new cell is built for each call, and the click handler captures this row's own address
        // object.
        convertView = inflater.inflate(R.layout.tbt_fav_address_cell,null);
        TextView textView = (TextView)convertView.findViewById(R.id.textView);
        Button removeBtn = (Button)convertView.findViewById(R.id.removeBtn);

        textView.setText(address.getText());

        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // The flag is cleared before the save, so the stored row no longer carries it.
                address.removeFlag(AddressCategory.SENT_TO_DASHBOARD);
                // A failed save puts the flag back, so the row stays as stored and on the dashboard,
                // and the dashboard is resent only after a successful save.
                ducatiInterface.saveTBTFavAddress(address).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(s -> removeAndSendToDashboard(address, s),
                                throwable -> address.addFlag(AddressCategory.SENT_TO_DASHBOARD));

            }

            private void removeAndSendToDashboard(DisplayRow address, String s) throws Exception {
                // The array is copied into a mutable list because a list from Arrays.asList cannot
                // shrink. remove uses equals and drops the first matching row, so with rows [A, B,
                // C] a tap on B sends [A, C].
                List<DisplayRow> remaningList = new ArrayList<>(Arrays.asList(addresses));
                remaningList.remove(address);
                TBTUtils.prepareDashboardItinerariesAndSend(ducatiInterface, bluetoothManager, remaningList);
            }
        });

        return convertView;
    }
}
