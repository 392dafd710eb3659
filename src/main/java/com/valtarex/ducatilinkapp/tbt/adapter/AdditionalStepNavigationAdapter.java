/*
 * Lists extra route steps as rows. Each row is labelled with a letter taken from its position and
 * shows the step's name. A tap on a row's clear button is passed to a StepRemovalListener as that
 * row's index. setSteps swaps the whole array and asks the list to redraw.
 */
package com.valtarex.ducatilinkapp.tbt.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;

import bluetooth.DisplayRow;

public class AdditionalStepNavigationAdapter extends BaseAdapter {

    Context context;
    /**
     * This backing array is read by getCount, getItem and getView. setSteps replaces it as a
     * whole; nothing here edits it in place.
     */
    DisplayRow.Coordinate [] steps;
    LayoutInflater inflater;

    /**
     * This listener is optional. When it is null, a tap on the clear button does nothing.
     */
    StepRemovalListener listener;



    public AdditionalStepNavigationAdapter(Context context, DisplayRow.Coordinate[] steps, StepRemovalListener listener) {
        this.listener = listener;

        this.context = context;
        this.steps = steps;
        this.inflater = (LayoutInflater.from(context));
    }

    public void setSteps(DisplayRow.Coordinate [] steps) {
        this.steps = steps;
        // Without this call the list keeps drawing rows from the old array.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return steps.length;
    }

    @Override
    public Object getItem(int position) {
        // Only the upper bound is checked here. A position at or past the length gives null
        // instead of a step.
        if (this.steps != null && getCount() > position) {
            return this.steps[position];
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DisplayRow.Coordinate step = steps[position];

        // A new row is inflated on every call, so convertView is never reused and no listener from
        // an earlier row carries over.
        convertView = inflater.inflate(R.layout.item_additional_step_navigation,null);
        Button stepButton = convertView.findViewById(R.id.marker_locations_button);
        // The label is the letter at the row's index. For example, position 0 shows "A" and
        // position 2 shows "C".
        stepButton.setText(new String [] {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L","M", "N", "O", "P",
        "Q", "R", "S", "T", "U", "V", "W","X", "Y","Z"} [position]);
        stepButton.setTypeface(FontLoader.createTypeface(context, FontLoader.FontStyle.BOLD));
        ImageButton editFavButton = (ImageButton)convertView.findViewById(R.id.clear_locations_button);
        editFavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)  {
                    Log.d("AddiNavStepsViewAdapt", "removeStep:"+position);
                    // The listener gets the row index, not the step itself, so it has to remove by
                    // index from the array last given to setSteps.
                    listener.removeStep(position);
                }
            }
        });
        TextView descriptionTextView = convertView.findViewById(R.id.search_bar_step_to);
        descriptionTextView.setText(step.getName());

        return convertView;
    }
}
