/*
 * Shows label/value pairs taken from plain VehicleData holders, one per row of a single layout,
 * with no clicks or selection.
 */
package com.valtarex.ducatilinkapp.adapter.list;

import android.view.View;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.technical.VehicleDataHolder;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;

public class VehicleDataAdapter extends DataAdapter<VehicleDataAdapter.VehicleData, VehicleDataHolder> {

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_vehicle_data;
    }

    @Override
    public VehicleDataHolder onCreateViewHolder(View itemView) {
        return new VehicleDataHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VehicleDataHolder holder, VehicleData data, int position) {
        holder.setLabel(data.label);
        holder.setValue(data.value);
    }


    /**
     * A mutable carrier with public fields. The adapter reads label and value at bind time, so
     * edits show only after the next rebind.
     */
    public static class VehicleData {
        public String label;
        public String value;
    }
}
