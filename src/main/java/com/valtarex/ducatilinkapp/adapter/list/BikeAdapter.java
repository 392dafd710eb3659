/*
 * Binds Bike records into rows of a single layout and marks the row whose id equals the selected
 * id. Taps are forwarded as (id, name) pairs through a subject that callers reach via getClicks.
 * Setting the selected id rebinds every row, so the marker moves without the data being replaced.
 */
package com.valtarex.ducatilinkapp.adapter.list;

import android.view.View;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.technical.TechnicalBikeHolder;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;

import io.reactivex.Observable;

import java.util.Objects;

public class BikeAdapter extends DataAdapter<Bike, TechnicalBikeHolder> {

    /**
     * Each bound row pushes its (id, name) pair here on click. A PublishSubject delivers only to
     * observers already subscribed, so earlier taps are not replayed.
     */
    private io.reactivex.subjects.PublishSubject<Pair<String, String>> clicks = io.reactivex.subjects.PublishSubject.create();

    private String selectedBikeId;


    public Observable<Pair<String, String>> getClicks() {
        return clicks;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_bike;
    }

    @Override
    public TechnicalBikeHolder onCreateViewHolder(View itemView) {
        return new TechnicalBikeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TechnicalBikeHolder holder, Bike data, int position) {
        holder.setLabel(data.name());
        holder.setSubtitle(data.toString());
        // Objects.equals lets a null selection match only a bike whose id is also null.
        holder.setItineraryStatus(Objects.equals(data.id(), selectedBikeId));
        holder.setOnItemClick(clicks, data.id(), data.name());
    }

    public void setSelectedBikeId(String selectedBikeId) {
        this.selectedBikeId = selectedBikeId;
        notifyDataSetChanged();
    }
}
