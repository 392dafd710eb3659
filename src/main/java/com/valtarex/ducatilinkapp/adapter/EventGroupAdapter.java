/*
 * Flattens several ItineraryAndEventAdapter sections into one list, where each section contributes
 * a header row followed by its own items. getItemViewType, findSectionIndex and findItemInSection
 * walk the sections with the same arithmetic. They map a flat position to a header, or to a
 * section and an index inside it, and must stay in step with getItemCount, which is the items plus
 * one header per section. Card rows are created and bound by delegating to the section adapters.
 * Filter, selection and search changes are forwarded to every section before a full refresh.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.EventHeaderHolder;
import com.valtarex.ducatilinkapp.app.holder.WrappedViewHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class EventGroupAdapter extends RecyclerView.Adapter<WrappedViewHolder> {

    @NonNull
    private List<ItineraryAndEventAdapter> sections = new ArrayList<>();

    public EventGroupAdapter(List<ItineraryAndEventAdapter> sections) {
        this.sections.addAll(sections);
    }

    /**
     * Walks the sections, subtracting each one's item count plus its header. For counts [2, 3],
     * position 3 gives 3-2=1, then 0 at section 1, so it returns 1. Position 2 gives 2-2=0 and
     * stays in section 0.
     */
    private int findSectionIndex(int index) {
        for (int i = 0; i < sections.size(); i++) {
            if (index == 0) {
                return i;
            }
            index -= sections.get(i).getItemCount();
            if (index <= 0) {
                return i;
            }
            index--;
        }
        throw new IndexOutOfBoundsException("getItemViewType() of wrong index");
    }

    /**
     * Returns the index inside the owning section, or -1 for a header. For counts [2, 3], position
     * 1 maps to item 0 of section 0. Position 4 drops the first header, two items and the second
     * header, leaving item 0 of section 1.
     */
    private int findItemInSection(int index) {
        for (int i = 0; i < sections.size(); i++) {
            if (index == 0) return -1;
            index--;
            if (index < sections.get(i).getItemCount()) {
                return index;
            }
            index -= sections.get(i).getItemCount();
        }

        throw new IndexOutOfBoundsException("getItemViewType() of wrong index");
    }

    public void setSectionEvents(List<Event> data, int index) {
        // Passes the events to the section in one addPage call with 0 and Integer.MAX_VALUE as
        // bounds, then refreshes the whole list.
        sections.get(index).addPage(data, 0, Integer.MAX_VALUE);
        notifyDataSetChanged();
    }

    public Observable<Pair<String, String>> getEventPairs() {
        // Starts from an empty stream and merges in each section's pair clicks, so subscribers get
        // clicks from all sections. With no sections the stream completes at once.
        Observable<Pair<String, String>> pairs = Observable.empty();

        for (ItineraryAndEventAdapter adapter : sections) {
            pairs = pairs.mergeWith(adapter.getPairClicks());
        }

        return pairs;
    }

    public int countItems() {
        int count;

        count = 0;
        for (ItineraryAndEventAdapter adapter : sections) {
            count += adapter.getItemCount();
        }

        return count;
    }

    public Event findEvent(String id) {
        Event event;

        event = null;
        for (ItineraryAndEventAdapter adapter : sections) {
            // Sections are searched in order and the first match wins. The result is null when no
            // section has the id.
            event = adapter.findEventById(id);
            if (event != null) break;
        }

        return event;
    }

    @Override
    public void onBindViewHolder(WrappedViewHolder holder, int position) {
        int sectionIndex = findSectionIndex(position);
        ItineraryAndEventAdapter section = sections.get(sectionIndex);
        switch (getItemViewType(position)) {
            case R.layout.item_itinerary_card:
                section.onBindViewHolder((WrappedViewHolder) holder.getWrappedHolder(), findItemInSection(position));
                break;
            // Header rows get the section index and whether that section has any items.
            default:
                ((EventHeaderHolder) holder.getWrappedHolder()).bindTitle(sectionIndex, section.getItemCount() > 0);
        }
    }

    @Override
    public int getItemCount() {
        // One header per section is added to the item count, so counts [2, 3] give 7 rows.
        return countItems() + sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sections.size(); i++) {
            // Same walk as findSectionIndex. A position of exactly 0 at a section start is that
            // section's header. A position that reaches 0 or below after subtracting the section's
            // items is a card.
            if (position == 0) return R.layout.item_event_header;
            position -= sections.get(i).getItemCount();
            if (position <= 0) return R.layout.item_itinerary_card;
            position--;
        }

        throw new IndexOutOfBoundsException("getItemViewType() of wrong index");
    }

    @Override
    public WrappedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WrappedViewHolder holder;

        switch (viewType) {
            case R.layout.item_itinerary_card:
                ItineraryAndEventAdapter adapter;

                // Card holders for every section come from the first section's adapter.
                // onBindViewHolder later binds each one through whichever section owns the
                // position.
                adapter = sections.get(0);

                holder = new WrappedViewHolder(adapter.onCreateViewHolder(parent, R.layout.item_itinerary_card));
                break;

            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_header, parent, false);

                holder = new WrappedViewHolder(new EventHeaderHolder(view));
        }

        return holder;
    }

    public void resetSections() {
        for (ItineraryAndEventAdapter adapter : sections) {
            adapter.clearSelection();
        }

        notifyDataSetChanged();
    }

    public void applyFilter(List<String> filters) {
        for (ItineraryAndEventAdapter adapter : sections) {
            adapter.setSelection(filters);
        }

        notifyDataSetChanged();
    }

    public void setSearchText(String query) {
        for (ItineraryAndEventAdapter adapter : sections) {
            // The search query is passed to each section through setCurrentUserId.
            adapter.setCurrentUserId(query);
        }

        notifyDataSetChanged();
    }
}
