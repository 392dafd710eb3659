/*
 * Lists the stops of an event, one row each, with name, address, start and end dates, a first/last
 * marker and an edit action whose taps reach getClicks. The two date formats given to the
 * constructor are passed to every holder, and setEditable switches the edit control for all rows.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.EventStopHolder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;

public class EventStopAdapter extends DataAdapter<EventStop, EventStopHolder> {
    private PublishSubject<String> clickSubject;
    /**
     * False by default, so edit controls show until setEditable(false) is called.
     */
    private boolean readOnly;
    private final SimpleDateFormat dateFormat;
    private final SimpleDateFormat timeFormat;

    public EventStopAdapter(SimpleDateFormat dateFormat, SimpleDateFormat timeFormat) {
        clickSubject = PublishSubject.create();
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
    }

    public Observable<String> getClicks() {
        return clickSubject;
    }

    /**
     * Returns null for a null list or an index outside 0 to size minus 1 instead of throwing.
     */
    public EventStop getStopAt(int position) {
        if (data != null
         && position >= 0
         && position < data.size()) {
            return data.get(position);
        } else return null;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_event_stop;
    }

    @Override
    public void onBindViewHolder(EventStopHolder holder, EventStop data, int position) {
        holder.setName(data.name());
        holder.setAddress(data.address());
        holder.bindDates(data.startDate(), data.endDate(), dateFormat, timeFormat);
        // First and last flags come from the position; a single stop gets both flags set to true.
        holder.setStopType(position == 0, position == getItemCount() - 1);
        holder.setEditVisible(!readOnly);
        // The action is bound even in read-only mode; only its visibility changes.
        holder.setEditAction(clickSubject, data.id());
    }

    @Override
    public EventStopHolder onCreateViewHolder(View view) {
        return new EventStopHolder(view);
    }

    public void setEditable(boolean state) {
        this.readOnly = !state;
        notifyDataSetChanged();
    }
}
