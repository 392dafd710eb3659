/*
 * Shows the user's bikes as cards, with one extra placeholder card at the end that offers to add a
 * bike. The card at position 0 is treated as the current bike, and other real bikes offer to
 * become current. Binding reads the itinerary totals and measure units kept by the superclass to
 * fill in counts and distances. Card taps and action-button taps go into two subjects exposed as
 * observables. Attaching a card refreshes its peripheral connection, and detaching it clears its
 * subscription.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.util.Log;
import android.view.View;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryList;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.BikeHolder;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

public class BikeAdapter extends BikePerformanceAdapter<BikeHolder> {

    private PublishSubject<Triple<Integer, String, String>> selectSubject = PublishSubject.create();
    private PublishSubject<Pair<String, String>> actionSubject = PublishSubject.create();

    public BikeAdapter(IPeripheralManager peripheralManager, DucatiInterface ducatiInterface) {
        super(peripheralManager, ducatiInterface);
    }

    @Override
    boolean showsPerformanceFor(Bike item) {
        ItineraryList itineraries = this.itineraries;
        // Performance is shown only for a bike with at least one itinerary, and never while no
        // itinerary list is loaded.
        return itineraries != null && item != null && itineraries.sizeForBike(item.id()) > 0;
    }

    @Override
    boolean isBikeVisible(Bike item) {
        // The placeholder is compared by reference, so only the exact instance from
        // getNoBikesPlaceholder counts as hidden.
        return item != Bike.getNoBikesPlaceholder();
    }

    public Observable<Pair<String, String>> getActionEvents() {
        return actionSubject;
    }

    public Observable<Triple<Integer, String, String>> getSelectEvents() {
        return selectSubject;
    }

    public String getBikeName(int position) {
        // The last position holds the add-bike placeholder appended by setData, so it has no name;
        // positions outside the list also give an empty string.
        if (position == getItemCount() - 1) {
            return "";
        }
        return position >= 0 && position < getItemCount() ? data.get(position).name() : "";
    }

    @Override
    public void onBindViewHolder(BikeHolder holder, Bike item, int pos) {
        Log.d("BikeAdapter", "onBindViewHolder() called with: holder = [" + holder + "], item = [" + item + "], position = [" + pos + "]");
        boolean isVisible = item != Bike.getNoBikesPlaceholder();
        boolean isPrimary = pos == 0;

        holder.setContentVisible(isVisible);
        holder.setCurrentVisible(isPrimary);

        holder.setTitle(isVisible ? item.brand() : "");
        holder.setSubtitle(isVisible ? item.model() : "");
        // The placeholder still gets a peripheral, looked up under a fixed address, but with a
        // null bike id.
        holder.setPeripheral(peripheralManager.createOrGetPeripheral(isVisible ? item.deviceAddress() : "NoOpDeviceAddress"),
                isVisible ? item.id() : null);

        int itineraryCount = itineraries.sizeForBike(item.id());
        holder.setItineraryCount(!isVisible ? 0 : itineraryCount);
        if (isVisible) {
            // Bikes with dms set take their distance from distanceForBike and others from
            // gpsDistanceForBike; the scaled value is truncated to a whole number, so 12.9 becomes
            // 12.
            if (item.dms()) {
                long distance = (long) MeasureUnits.scaleDistance(measureUnits, itineraries.distanceForBike(item.id()));
                holder.setDistance(distance, measureUnits != null ? measureUnits.distance() : "");
            } else {
                long distance = (long) MeasureUnits.scaleDistance(measureUnits, itineraries.gpsDistanceForBike(item.id()));
                holder.setDistance(distance, measureUnits != null ? measureUnits.distance() : "");
            }
        } else {
            holder.setDistance(0, "");
        }

        bindCards(holder, item);
        bindItineraryCard(holder, item);

        // There are three cases: the current real bike shows edit parameters, other real bikes
        // show use this bike, and the placeholder shows add bike.
        int actionTextId = isPrimary && isVisible ?
                R.string.bike_edit_parameters :
                (isVisible ? R.string.bike_use_this_bike_button : R.string.you_bike_add_button);

        holder.setActionText(actionTextId);
        // the bike map code is only resolved for the current, real bike
        holder.setActionVisible(!isPrimary || !isVisible
                || BikeMapPerformances.BikeMapCode.fromBike(item, item.dms()).hasBikeSettings());

        // Card taps emit (position, bike id, bike name), or (position, null, "add_bike") for the
        // placeholder.
        if (isVisible) {
            holder.setCardListener(selectSubject, pos, item.id(), item.name());
        } else {
            holder.setCardListener(selectSubject, pos, null, "add_bike");
        }
        if (isVisible) {
            // Action taps emit (bike id, "configure") for the current bike and (bike id,
            // "set_current") for the others.
            holder.setActionListener(actionSubject, item.id(), isPrimary ? "configure" : "set_current");
        } else {
            holder.setActionListener(actionSubject, null, "add_bike");
        }

        if (isVisible && item.dms()) {
            holder.updateServiceAlert();
        }
    }

    @Override
    public BikeHolder onCreateViewHolder(View v) {
        return new BikeHolder(v, ducatiInterface);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_bike_card;
    }

    @Override
    public void onViewAttachedToWindow(BikeHolder holder) {
        Log.d("BikeAdapter", "onViewAttachedToWindow() called with: holder = [" + holder + "]");
        holder.refreshConnection();
    }

    @Override
    public void setData(List<Bike> data) {
        // The placeholder is added after the superclass stores the list, so it always sits at the
        // end.
        super.setData(data);
        this.data.add(Bike.getNoBikesPlaceholder());
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(BikeHolder holder) {
        Log.d("BikeAdapter", "onViewDetachedFromWindow() called with: holder = [" + holder + "]");
        holder.clearSubscription();
    }

    public Observable<Pair<String, String>> getConfirmEvents() {
        // Each string from the superclass's clickSubject is split at "::" into a pair of its first
        // two pieces, so "a::b" gives ("a", "b").
        return clickSubject.map(s -> {
            String[] tokens = s.split("::");
            return new Pair<>(tokens[0], tokens[1]);
        });
    }

    @Override
    boolean useBikeIdPrefix() {
        return true;
    }
}
