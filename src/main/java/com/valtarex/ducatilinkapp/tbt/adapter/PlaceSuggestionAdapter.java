/*
 * Shows search suggestions, one row per place, with the title above the address text. The array is
 * fixed at construction and has no setter, so new results need a new adapter.
 */
package com.valtarex.ducatilinkapp.tbt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valtarex.ducatilinkapp.R;
import com.here.sdk.search.Place;

public class PlaceSuggestionAdapter extends BaseAdapter {

    Context context;
    Place [] suggestions;
    LayoutInflater inflater;

    public PlaceSuggestionAdapter(Context context, Place[] suggestions) {
        this.context = context;
        this.suggestions = suggestions;
        this.inflater = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return suggestions.length;
    }

    @Override
    public Object getItem(int position) {
        if (this.suggestions != null && getCount() > position) {
            return this.suggestions[position];
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call, so convertView is never reused.
        convertView = inflater.inflate(R.layout.tbt_search_suggestion_cell,null);

        TextView textView = (TextView)convertView.findViewById(R.id.textView);
        textView.setText(suggestions[position].getTitle());

        TextView subTextView = (TextView)convertView.findViewById(R.id.subtitleTextView);
        // The subtitle is the addressText field of the place's address.
        subTextView.setText(suggestions[position].getAddress().addressText);
        return convertView;
    }
}
