package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import f.b.l0.b;

/**
 * One row of three performance slots: start, center and end. Each slot has a container, a
 * semicircle, a label and two values.
 */
public class BikePerformanceRowHolder extends RecyclerView.ViewHolder {

    @BindView
    View containerStart;
    @BindView
    View containerCenter;
    @BindView
    View containerEnd;

    @BindView
    View semicircleStart;
    @BindView
    View semicircleCenter;
    @BindView
    View semicircleEnd;

    @BindView
    TextView valueStart;
    @BindView
    TextView valueCenter;
    @BindView
    TextView valueEnd;
    @BindView
    TextView value2Start;
    @BindView
    TextView value2Center;
    @BindView
    TextView value2End;
    @BindView
    TextView labelStart;
    @BindView
    TextView labelCenter;
    @BindView
    TextView labelEnd;

    @BindInt
    int mediumAnimTIme;

    public BikePerformanceRowHolder(View view) {
        super(view);

        // The bound fields are read just below, so this call must come first.
        ButterKnife.b(this, view);

        // Drawable levels run from 0 to 10000, so 5000 is the midpoint. Each background must be
        // non-null.
        semicircleStart.getBackground().setLevel(5000);
        semicircleCenter.getBackground().setLevel(5000);
        semicircleEnd.getBackground().setLevel(5000);
    }

    /**
     * A null subject removes all three click listeners. A null data type keeps its container
     * clickable, but a click on it sends nothing. Each click sends only that slot's type string.
     */
    public void setContainerListeners(b<String> subject, String dataType1, String dataType2, String dataType3) {
        if (subject != null) {
            containerStart.setOnClickListener(v -> {
                if (dataType1 != null)
                    subject.onNext(dataType1);
            });

            containerCenter.setOnClickListener(v -> {
                if (dataType2 != null)
                    subject.onNext(dataType2);
            });

            containerEnd.setOnClickListener(v -> {
                if (dataType3 != null)
                    subject.onNext(dataType3);
            });
        } else {
            containerStart.setOnClickListener(null);
            containerCenter.setOnClickListener(null);
            containerEnd.setOnClickListener(null);
        }
    }


    /**
     * A label resource of 0 clears the label instead of being looked up.
     */
    public void setCenterValues(@StringRes int labelResource, String value, String value2) {
        if (labelResource != 0)
            labelCenter.setText(labelResource);
        else
            labelCenter.setText(null);

        valueCenter.setText(value);
        value2Center.setText(value2);
    }

    public void setCenterVisible(boolean visible) {
        containerCenter.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void setEndValues(@StringRes int labelResource, String value, String value2) {
        if (labelResource != 0)
            labelEnd.setText(labelResource);
        else
            labelEnd.setText(null);

        valueEnd.setText(value);
        value2End.setText(value2);
    }

    public void setStartValues(@StringRes int labelResource, String value, String value2) {
        if (labelResource != 0)
            labelStart.setText(labelResource);
        else
            labelStart.setText(null);

        valueStart.setText(value);
        value2Start.setText(value2);
    }
}
