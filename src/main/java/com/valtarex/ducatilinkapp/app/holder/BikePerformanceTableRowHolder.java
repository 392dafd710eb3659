/*
 * Fills a three-slot table row (start, center and end), each slot with a label and two values,
 * using views bound in the constructor. The three set*Values methods are independent of each
 * other.
 */
package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BikePerformanceTableRowHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.value_start)
    TextView valueStart;
    @BindView(R.id.value_center)
    TextView valueCenter;
    @BindView(R.id.value_end)
    TextView valueEnd;
    @BindView(R.id.value2_start)
    TextView value2Start;
    @BindView(R.id.value2_center)
    TextView value2Center;
    @BindView(R.id.value2_end)
    TextView value2End;
    @BindView(R.id.label_start)
    TextView labelStart;
    @BindView(R.id.label_center)
    TextView labelCenter;
    @BindView(R.id.label_end)
    TextView labelEnd;

    /**
     * Binding has to finish before any set*Values call, because those methods write to the bound
     * fields.
     */
    public BikePerformanceTableRowHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
    }

    /**
     * A label resource of 0 is not looked up; it leaves an empty label. Value and value2 are set
     * exactly as passed.
     */
    public void setCenterValues(@StringRes int labelResource, String value, String value2) {
        if (labelResource != 0)
            labelCenter.setText(labelResource);
        else
            labelCenter.setText("");

        valueCenter.setText(value);
        value2Center.setText(value2);
    }

    /**
     * Same rule for the end slot: id 0 gives an empty label.
     */
    public void setEndValues(@StringRes int labelResource, String value, String value2) {
        if (labelResource != 0)
            labelEnd.setText(labelResource);
        else
            labelEnd.setText("");

        valueEnd.setText(value);
        value2End.setText(value2);
    }

    /**
     * Same rule for the start slot; the other slots are untouched.
     */
    public void setStartValues(@StringRes int labelResource, String value, String value2) {
        if (labelResource != 0)
            labelStart.setText(labelResource);
        else
            labelStart.setText("");

        valueStart.setText(value);
        value2Start.setText(value2);
    }
}
