/*
 * Row that shows one log line as plain text in its single label view.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

/**
 * Log line viewholder for RecyclerView
 */
public class LogLineHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.label)
    TextView label;

    public LogLineHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    // ============================================================================================
    // Setter

    public void setLabel(String text) {
        // Replaces the row's text on each bind, so a recycled row shows only the latest line.
        label.setText(text);
    }

}
