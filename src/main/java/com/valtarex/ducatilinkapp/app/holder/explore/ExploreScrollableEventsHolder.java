/*
 * Shows a list of events as plain text inside one explore row. setEvents writes each event's
 * string form on its own line into the label that the constructor binds.
 */
package com.valtarex.ducatilinkapp.app.holder.explore;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapp.adapter.ExploreAdapter;

import java.util.List;

public class ExploreScrollableEventsHolder extends ExploreAdapter.ExploreViewHolder {
    @BindView(R.id.titleLabel)
    TextView text;

    public ExploreScrollableEventsHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setEvents(List<Event> events) {
        StringBuilder sb = new StringBuilder();
        // Each event is followed by a newline, so two events give "A\nB\n" and an empty list
        // leaves the label empty.
        for (Event e : events) {
            sb.append(e.toString() + "\n");
        }
        text.setText(sb.toString());
    }
}
