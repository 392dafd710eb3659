/*
 * Binds Itinerary records into rows of one layout, with the name as the label and the record's
 * toString as the subtitle. Each tapped row's (id, name) pair is emitted on the subject exposed by
 * getClicks.
 */
package com.valtarex.ducatilinkapp.adapter.list;

import android.view.View;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.technical.TechnicalItineraryHolder;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;

import io.reactivex.Observable;

import java.util.List;

public class ItineraryAdapter extends DataAdapter<Itinerary, TechnicalItineraryHolder> {

    /**
     * Holders push the (id, name) pair of a tapped row here. Subscribers added later miss earlier
     * taps.
     */
    private io.reactivex.subjects.PublishSubject<Pair<String, String>> clicks = io.reactivex.subjects.PublishSubject.create();


    public Observable<Pair<String, String>> getClicks() {
        return clicks;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_itinerary;
    }

    @Override
    public TechnicalItineraryHolder onCreateViewHolder(View itemView) {
        return new TechnicalItineraryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TechnicalItineraryHolder holder, Itinerary data, int position) {
        holder.setLabel(data.name());
        holder.setSubtitle(data.toString());
        holder.setOnItemClick(clicks, data.id(), data.name());
    }

    @Override
    public void setData(List<Itinerary> data) {
        super.setData(data);
    }
}
