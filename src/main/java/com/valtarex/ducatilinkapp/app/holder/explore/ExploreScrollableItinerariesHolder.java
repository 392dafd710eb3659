/*
 * Explore row that holds a horizontal list of itineraries under a section title. The constructor
 * binds the views and sets up the inner list's layout once. Each bind call then hands in an
 * adapter, attaches the holder's own view pool, switches the adapter to a display mode and sets
 * the matching title. The two bind methods differ only in the mode call and the title string.
 */
package com.valtarex.ducatilinkapp.app.holder.explore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.ExploreAdapter;
import com.valtarex.ducatilinkapp.adapter.ItineraryAdapter;

public class ExploreScrollableItinerariesHolder extends ExploreAdapter.ExploreViewHolder {

    @BindView(R.id.titleLabel)
    TextView titleLabel;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private ItineraryAdapter itineraryAdapter;

    public ExploreScrollableItinerariesHolder(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        // Horizontal and not reversed, so items run from the start of the row.
        layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setHasFixedSize(true);
        // The inner list does not take part in nested scrolling, so it dispatches no nested scroll
        // events to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    public void showCommunityItineraries(ItineraryAdapter adapter) {
        this.itineraryAdapter = adapter;
        // The adapter is attached before the mode calls, so they act on the adapter the list now
        // shows.
        recyclerView.setAdapter(adapter);
        itineraryAdapter.setShowDetails(true);
        recyclerView.setRecycledViewPool(recycledViewPool);
        itineraryAdapter.setPublicMode();
        titleLabel.setText(R.string.explore_community_itineraries_section_title);
    }

    public void showSuggestedItineraries(ItineraryAdapter adapter) {
        this.itineraryAdapter = adapter;
        recyclerView.setAdapter(adapter);
        itineraryAdapter.setShowDetails(true);
        recyclerView.setRecycledViewPool(recycledViewPool);
        itineraryAdapter.setSuggestedMode();
        titleLabel.setText(R.string.explore_suggested_itineraries_section_title);
    }
}
