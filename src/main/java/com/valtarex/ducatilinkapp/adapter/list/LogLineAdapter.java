/*
 * Renders plain strings, one per row of a single layout, with each string set as the row's label.
 * There is no click stream or selection state.
 */
package com.valtarex.ducatilinkapp.adapter.list;

import android.view.View;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.technical.LogLineHolder;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;

public class LogLineAdapter extends DataAdapter<String, LogLineHolder> {

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_log_line;
    }

    @Override
    public LogLineHolder onCreateViewHolder(View itemView) {
        return new LogLineHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LogLineHolder holder, String data, int position) {
        holder.setLabel(data);
    }
}
