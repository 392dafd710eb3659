/*
 * Lists route maneuvers, one per row. Each row shows an icon for the maneuver's action, the first
 * sentence of its text, and its length formatted as a distance by TBTUtils. setManeuvers replaces
 * the array and asks the list to redraw.
 */
package com.valtarex.ducatilinkapp.tbt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.TBTUtils;
import com.here.sdk.routing.Maneuver;

public class ManeuverAdapter extends BaseAdapter {

    Context context;
    Maneuver [] maneuvers;
    LayoutInflater inflater;

    public ManeuverAdapter(Context context, Maneuver[] maneuvers) {
        this.context = context;
        this.maneuvers = maneuvers;
        this.inflater = (LayoutInflater.from(context));
    }

    public void setManeuvers(Maneuver[] maneuvers) {
        this.maneuvers = maneuvers;

        // Without this call the list keeps showing rows from the old maneuvers.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return maneuvers.length;
    }

    @Override
    public Object getItem(int position) {
        if (this.maneuvers != null && getCount() > position) {
            return this.maneuvers[position];
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Maneuver maneuver = maneuvers[position];

        // A new row is inflated on every call, so convertView is never reused.
        convertView = inflater.inflate(R.layout.item_tbt_direction,null);

        ImageView manouvreIMg = (ImageView)convertView.findViewById(R.id.manouvre_img);

        manouvreIMg.setImageResource(TBTUtils.getManeuverActionInfoImage(maneuver.getAction()));

        TextView descriptionTextView = (TextView)convertView.findViewById(R.id.descriptionTv);

        String text = maneuver.getText();

        // split takes a regular expression, so the dot is escaped. "Turn left. Then continue."
        // shows as "Turn left".
        String [] splitedText = text.split("\\.");

        // split drops trailing empty strings, so text made only of dots, such as "...", gives an
        // empty array; in that case the whole text is shown.
        descriptionTextView.setText(splitedText.length>0? splitedText[0] : text);

        TextView distanceTv = (TextView)convertView.findViewById(R.id.distanceTv);

        // The maneuver's length in meters is formatted by TBTUtils using the context.
        String distanceText = TBTUtils.getFormattedDistance(context,maneuver.getLengthInMeters());

        distanceTv.setText(distanceText);

        return convertView;
    }

}
