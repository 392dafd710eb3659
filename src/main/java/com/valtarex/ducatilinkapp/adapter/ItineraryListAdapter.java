/*
 * Same card binding as the itinerary adapter, with public fields and two extra read paths.
 * getItineraryAt returns null for any index outside the loaded list. getItineraries returns a new
 * list, so callers can change it without touching the adapter's items. The card layout is fixed;
 * taps on cards emit (id, name) pairs and taps on owner names emit user ids. Mode changes apply on
 * the next bind, while unit, detail and selection changes redraw at once.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class ItineraryListAdapter extends PagedAdapter<Itinerary, ItineraryAndEventHolder> {
    public DucatiInterface api;
    public Picasso picasso;
    public PictureRequestBuilder pictureRequestBuilder;
    private PublishSubject<String> userClicks = PublishSubject.create();
    private PublishSubject<Pair<String, String>> itineraryClicks = PublishSubject.create();

    /**
     * Which kind of list is shown; decides owner names, labels and card height.
     * */
    private ItineraryVisibility visibility = ItineraryVisibility.PUBLIC;

    /**
     * The same map goes to every holder this adapter creates.
     */
    private HashMap<String, ItineraryPicture> pictureCache = new HashMap<>();
    private boolean showDetails;
    private MeasureUnits measureUnits;
    /**
     * Null means selection is off for setStar; a set makes setStar's second argument true for
     * listed ids.
     */
    private HashSet<String> selectedIds;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timeFormat;

    private enum ItineraryVisibility {
        PUBLIC, PRIVATE, SUGGESTED
    }

    public ItineraryListAdapter(DucatiInterface api,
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
        // Hash of the id string, so an itinerary keeps its stable id when the list is reloaded.
        return items.get(index).id().hashCode();
    }

    @Override
    public int layoutResId(int index) {
        return R.layout.item_itinerary_card;
    }

    public Observable<Pair<String, String>> getItineraryClicks() {
        return itineraryClicks;
    }

    public Itinerary getItineraryAt(int index) {
        // Example: with three items, index 3 or -1 returns null instead of throwing.
        return items != null && index >= 0 && index < items.size() ?
                items.get(index) : null;
    }

    public List<Itinerary> getItineraries() {
        List<Itinerary> result = new ArrayList<>();
        // No loaded list yields an empty list, never null.
        if (items != null) {
            result.addAll(items);
        }
        return result;
    }

    public Itinerary
    findItinerary(String id) {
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

        // No units set means no duration or distance on the card.
        if (measureUnits != null) {
            // A positive stored distance wins over the GPS one; for example, 0 and 850 gives 850
            // before unit scaling.
            float distance = model.distance() > 0L ? model.distance() : model.gpsDistance();
            holder.setItineraryInfo(new Date(model.duration()),
                    (float) MeasureUnits.scaleDistance(measureUnits, distance), measureUnits.distance());
        }

        holder.loadCover(api, picasso, model.id(), model.coverId());

        // Private mode hides the owner's nickname by passing null.
        holder.bindUsername(
                visibility == ItineraryVisibility.PUBLIC || visibility == ItineraryVisibility.SUGGESTED ?
                        model.userNickName() :
                        null, false);
        holder.setVisibilityLabel(model.shared(), visibility == ItineraryVisibility.PRIVATE);
        // setCardHeight gets true for public and suggested lists, false for private.
        holder.setCardHeight(visibility == ItineraryVisibility.PUBLIC || visibility == ItineraryVisibility.SUGGESTED);
        holder.setPercentLayout(showDetails);
        // The stop count is always written as 0.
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
     * No redraw here, so stars change only on the next bind.
     */
    public void clearSelection() {
        selectedIds = null;
    }

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection with a copy of the ids and redraws all cards; duplicate ids collapse
     * in the set.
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
     * Mode setters do not redraw by themselves.
     */
    public void setPrivateMode() {
        visibility = ItineraryVisibility.PRIVATE;
    }

    public void setPublicMode() {
        visibility = ItineraryVisibility.PUBLIC;
    }

    public Observable<String> getUserClicks() {
        return userClicks;
    }
}
