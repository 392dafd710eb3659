/*
 * Pages event cards, each with a name, the first stop's start date, a cover image, the event
 * user's name, an interest star and a stop count. Card taps emit the event's id and name as a
 * pair, and username taps emit the event's user id. The current user id, set from outside, decides
 * the ownership flag and the star's marked state. Changing that id or the compact flag rebinds all
 * items.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.ItineraryAndEventHolder;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ItineraryAndEventAdapter extends PagedAdapter<Event, ItineraryAndEventHolder> {
    private Picasso picasso;
    private PictureRequestBuilder pictureBuilder;
    private PublishSubject<Pair<String,String>> eventPairSubject;
    private PublishSubject<String> userClickSubject;
    private boolean compact;
    /**
     * One map instance is created here and passed to every holder made in newHolder.
     */
    private HashMap<String, ItineraryPicture> pictureCache;
    private String currentUserId;
    private final SimpleDateFormat timeFormat;
    private final SimpleDateFormat dateFormat;

    public ItineraryAndEventAdapter(PictureRequestBuilder pictureBuilder,
                                    Picasso picasso,
                                    SimpleDateFormat dateFormat,
                                    SimpleDateFormat timeFormat) {
        eventPairSubject = PublishSubject.create();
        userClickSubject = PublishSubject.create();
        pictureCache = new HashMap<>();

        this.pictureBuilder = pictureBuilder;
        this.picasso = picasso;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
    }

    @Override
    public void bindItem(ItineraryAndEventHolder holder, Event event, int position) {
        holder.setPercentLayout(compact);
        holder.setName(event.name());
        // Assumes the event has at least one stop; the card date is the first stop's start date.
        holder.setDate(event.stops().get(0).startDate());
        // More than one stop labels the event "itinerant", e.g. 3 stops; exactly one stop labels
        // it "gathering".
        holder.setEventInfo(event.open(), event.stops().size() > 1 ?
                "itinerant" : "gathering");
        holder.loadImage(picasso, event.coverUrl());
        // The ownership flag is true when the event's user id equals currentUserId, including when
        // both are null.
        holder.bindUsername(event.userNickName(),
                Objects.equals(event.userId(), currentUserId));
        holder.setVisibilityLabel(true,false);
        holder.setCardHeight(true);
        // The first argument tells whether an interested list exists at all, the second whether
        // that list contains the current user.
        holder.setStar(event.interested() != null, app.util.CollectionUtils.contains(event.interested(), currentUserId));
        holder.setStopCount(event.stops().size());

        // set click listeners for interactive UI elements
        holder.setCardClickListener(eventPairSubject, event.id(), event.name());
        holder.setUsernameClickListener(userClickSubject, event.userId());
    }

    public void clearSelection() {
        // Ignore selection
    }

    public void setSelection(List<String> selectedIds) {
        // Ignore selection
    }

    @Override
    public ItineraryAndEventHolder newHolder(View view) {
        return new ItineraryAndEventHolder(view, pictureBuilder, dateFormat, timeFormat, pictureCache);
    }

    @Override
    public long stableId(int position) {
        // Derived from the event id's hashCode, so an event keeps the same id when it moves
        // position or the page reloads.
        return items.get(position).id().hashCode();
    }

    @Override
    public int layoutResId(int position) {
        return R.layout.item_itinerary_card;
    }

    public Observable<Pair<String, String>> getPairClicks() {
        return eventPairSubject;
    }

    public List<Event> getEvents() {
        // Returns a copy, so changing it does not touch the adapter's items.
        List<Event> out = new ArrayList<>();
        if (items != null) out.addAll(items);
        return out;
    }

    /**
     * Linear scan that returns the first event whose id equals the argument, or null.
     */
    public Event findEventById(String id) {
        if (items == null) return null;
        for (Event pair : items) {
            if (Objects.equals(pair.id(), id))
                return pair;
        }
        return null;
    }

    /**
     * Returns null for missing items or an out-of-range position instead of throwing.
     */
    public Event getEventAt(int position) {
        if (items != null
         && position >= 0
         && position < items.size())
        return items.get(position);
        else return null;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
        // Rebinds every card because the layout mode applies to all of them.
        notifyDataSetChanged();
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
        notifyDataSetChanged();
    }

    public Observable<String> getUserClicks() { return userClickSubject; }
}
