/*
 * Builds a SuggestionsAdapter that wraps two child adapters, one for achievements and one for
 * itineraries, both created here with the same Picasso instance.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ride.SuggestedAchievementAdapter;
import com.valtarex.ducatilinkapp.adapter.ride.SuggestedItineraryAdapter;
import com.valtarex.ducatilinkapp.adapter.ride.SuggestionsAdapter;
import com.squareup.picasso.Picasso;

public abstract class SuggestionsAdapterModule {

    static SuggestionsAdapter providesSuggestionsAdapter(Picasso picasso) {
        return new SuggestionsAdapter(new SuggestedAchievementAdapter(picasso), new SuggestedItineraryAdapter(picasso));
    }
}
