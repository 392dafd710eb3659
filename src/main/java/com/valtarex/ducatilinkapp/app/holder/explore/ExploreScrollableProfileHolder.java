/*
 * Explore row with a horizontal list of profiles and a fixed section title. The constructor
 * configures the inner list once. showProfiles then attaches the given adapter and the holder's
 * view pool and sets the title, and it keeps no reference to the adapter.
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
import com.valtarex.ducatilinkapp.adapter.ProfileAdapter;

public class ExploreScrollableProfileHolder extends ExploreAdapter.ExploreViewHolder {

    @BindView(R.id.titleLabel)
    TextView titleLabel;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.RecycledViewPool recycledViewPool;

    public ExploreScrollableProfileHolder(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        // Horizontal and not reversed, set up the same way as the itineraries row.
        layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    public void showProfiles(ProfileAdapter adapter) {
        recyclerView.setAdapter(adapter);
        // The pool is created once per holder in the constructor, so every call reattaches that
        // same pool.
        recyclerView.setRecycledViewPool(recycledViewPool);
        titleLabel.setText(R.string.explore_profiles_section_title);
    }
}
