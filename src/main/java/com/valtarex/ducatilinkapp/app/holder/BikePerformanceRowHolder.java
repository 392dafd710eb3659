/*
 * Drives one row of three performance slots (start, center and end), each with a label, two value
 * texts, a clickable container and a semicircle background. The constructor binds the views and
 * sets every semicircle background to the same level. Callers then fill the slots through the
 * set*Values methods and route taps through setContainerListeners, which sends the tapped slot's
 * data-type string into a shared subject.
 */
package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.subjects.PublishSubject;

public class BikePerformanceRowHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.container_start)
    View containerStart;
    @BindView(R.id.container_center)
    View containerCenter;
    @BindView(R.id.container_end)
    View containerEnd;

    @BindView(R.id.semicircle_start)
    View semicircleStart;
    @BindView(R.id.semicircle_center)
    View semicircleCenter;
    @BindView(R.id.semicircle_end)
    View semicircleEnd;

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
     * Bound from an integer resource; nothing in this class reads it.
     */
    @BindInt(R.integer.config_mediumAnimTime)
    int mediumAnimTIme;

    /**
     * ButterKnife.bind has to run before the semicircle lines, which use the bound views.
     */
    public BikePerformanceRowHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);

        // Drawable levels run from 0 to 10000, so 5000 puts each background at the midpoint of
        // that range.
        semicircleStart.getBackground().setLevel(5000);
        semicircleCenter.getBackground().setLevel(5000);
        semicircleEnd.getBackground().setLevel(5000);
    }

    /**
     * A null subject removes all three listeners. A non-null one installs listeners that emit the
     * slot's type string, and a slot with a null type keeps a listener that does nothing when
     * tapped.
     */
    public void setContainerListeners(PublishSubject<String> subject, String startDataType, String centerDataType, String endDataType) {
        if (subject != null) {
            containerStart.setOnClickListener(v -> {
                if (startDataType != null)
                    subject.onNext(startDataType);
            });

            containerCenter.setOnClickListener(v -> {
                if (centerDataType != null)
                    subject.onNext(centerDataType);
            });

            containerEnd.setOnClickListener(v -> {
                if (endDataType != null)
                    subject.onNext(endDataType);
            });
        } else {
            containerStart.setOnClickListener(null);
            containerCenter.setOnClickListener(null);
            containerEnd.setOnClickListener(null);
        }
    }


    /**
     * A label resource of 0 means no label and clears the text, because setText with id 0 would
     * fail to find a resource. Value and value2 are set as given, so null clears them.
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

    /**
     * Same rule as the center slot: a label id of 0 clears the label instead of being looked up.
     */
    public void setEndValues(@StringRes int labelResource, String value, String value2) {
        if (labelResource != 0)
            labelEnd.setText(labelResource);
        else
            labelEnd.setText(null);

        valueEnd.setText(value);
        value2End.setText(value2);
    }

    /**
     * Same rule as the other two slots; each set*Values call touches only its own slot.
     */
    public void setStartValues(@StringRes int labelResource, String value, String value2) {
        if (labelResource != 0)
            labelStart.setText(labelResource);
        else
            labelStart.setText(null);

        valueStart.setText(value);
        value2Start.setText(value2);
    }
}
