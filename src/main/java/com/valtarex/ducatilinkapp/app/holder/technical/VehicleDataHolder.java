/*
 * Shows one vehicle data entry as a label and its value in two text views; each setter replaces
 * the text from any earlier binding.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

/**
 * Vehicle data viewholder for RecyclerView
 */
public class VehicleDataHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.value)
    TextView value;

    public VehicleDataHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means label and value are set before any setter can run on
        // this holder.
        ButterKnife.bind(this, itemView);
    }

    // ============================================================================================
    // Setter

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setValue(String text) {
        value.setText(text);
    }

}
