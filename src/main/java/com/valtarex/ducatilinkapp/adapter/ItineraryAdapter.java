/*
 * Binds itinerary cards, all in one card layout, and reports taps on a card as an (id, name) pair
 * and taps on an owner name as a user id. Each bind reads the current visibility mode, units,
 * detail flag and selection. Setters that call notifyDataSetChanged therefore redraw every card at
 * once, while the mode setters and clearSelection only take effect on the next bind. Every holder
 * gets the same picture cache map owned by this adapter.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.ItineraryAndEventHolder;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class ItineraryAdapter extends PagedAdapter<Itinerary, ItineraryAndEventHolder> {
    private DucatiInterface api;
    public Picasso picasso;
    private PictureRequestBuilder pictureRequestBuilder;
    private PublishSubject<String> userClicks = PublishSubject.create();
    private PublishSubject<Pair<String, String>> itineraryClicks = PublishSubject.create();

    /**
     * Which kind of list is shown; decides owner names, labels and card height.
     * */
    private ItineraryVisibility visibility = ItineraryVisibility.PUBLIC;

    /**
     * One shared instance handed to every holder built in newHolder.
     */
    private HashMap<String, ItineraryPicture> pictureCache = new HashMap<>();
    private boolean showDetails;
    private MeasureUnits measureUnits;
    /**
     * Null passes false as setStar's first argument for every card; a set passes true, plus
     * whether the card's id is in it.
     */
    private HashSet<String> selectedIds;

    private final SimpleDateFormat dateFormat;
    private final SimpleDateFormat timeFormat;

    private enum ItineraryVisibility {
        PUBLIC, PRIVATE, SUGGESTED
    }

    public ItineraryAdapter(DucatiInterface api,
                            PictureRequestBuilder pictureRequestBuilder,
                            Picasso picasso,
                            SimpleDateFormat dateFormat,
                            SimpleDateFormat timeFormat) {
        this.api = api;
        this.pictureRequestBuilder = pictureRequestBuilder;
        this.picasso = picasso;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
    }

    @Override
    public long stableId(int index) {
        // Derived from the id string's hashCode, so the same itinerary keeps the same id across
        // reloads.
        return items.get(index).id().hashCode();
    }

    @Override
    public int layoutResId(int index) {
        return R.layout.item_itinerary_card;
    }

    public Observable<Pair<String, String>> getItineraryClicks() {
        return itineraryClicks;
    }

    /**
     * Linear scan returning the first item whose id equals the argument, or null when none matches
     * or no list is loaded.
     */
    public Itinerary findItinerary(String id) {
        if (items == null) {
            return null;
        }

        for (Itinerary i : items) {
            if (Objects.equals(i.id(), id)) {
                return i;
            }
        }

        return null;
    }

    @Override
    public void bindItem(ItineraryAndEventHolder holder, Itinerary model, int position) {
        holder.setName(model.name());
        holder.setDate(model.startDate());

        // Without units set, no duration or distance is written to the card.
        if (measureUnits != null) {
            // Uses the stored distance when positive, else the GPS distance; for example, distance
            // 0 and gpsDistance 1200 shows 1200 scaled to the chosen units.
            float distance = model.distance() > 0L ? model.distance() : model.gpsDistance();
            holder.setItineraryInfo(new Date(model.duration()),
                    (float) MeasureUnits.scaleDistance(measureUnits, distance), measureUnits.distance());
        }

        holder.loadCover(api, picasso, model.id(), model.coverId());

        // Only public and suggested lists show the owner's nickname; a private list passes null.
        holder.bindUsername(
                visibility == ItineraryVisibility.PUBLIC || visibility == ItineraryVisibility.SUGGESTED ?
                model.userNickName() :
                null, false);
        holder.setVisibilityLabel(model.shared(), visibility == ItineraryVisibility.PRIVATE);
        holder.setCardHeight(visibility == ItineraryVisibility.PUBLIC || visibility == ItineraryVisibility.SUGGESTED);
        holder.setPercentLayout(showDetails);
        holder.setStopCount(0);

        holder.setCardClickListener(itineraryClicks, model.id(), model.name());
        holder.setUsernameClickListener(userClicks, model.userId());
        holder.setStar(selectedIds != null, app.util.CollectionUtils.contains(selectedIds, model.id()));
        holder.setSuggested(visibility == ItineraryVisibility.SUGGESTED);
    }

    @Override
    public ItineraryAndEventHolder newHolder(View view) {
        return new ItineraryAndEventHolder(view, pictureRequestBuilder, dateFormat,
                timeFormat,
                pictureCache);
    }

    /**
     * No redraw here, so cards already bound keep their stars until rebound.
     */
    public void clearSelection() {
        selectedIds = null;
    }

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
        notifyDataSetChanged();
    }

    /**
     * Copies the ids into a set and redraws; with an empty list every card still gets
     * setStar(true, false).
     */
    public void setSelectedIds(List<String> selected) {
        selectedIds = new HashSet<>();
        selectedIds.addAll(selected);
        notifyDataSetChanged();
    }

    public void setMeasureUnits(MeasureUnits measureUnits) {
        this.measureUnits = measureUnits;
        notifyDataSetChanged();
    }

    /**
     * Mode setters do not redraw, so call them before binding or refresh the list afterwards.
     */
    public void setPublicMode() {
        visibility = ItineraryVisibility.PUBLIC;
    }

    public Observable<String> getUserClicks() {
        return userClicks;
    }

    public void setSuggestedMode() {
        visibility = ItineraryVisibility.SUGGESTED;
    }
}
