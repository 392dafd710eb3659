/*
 * Combines an achievement adapter and an itinerary adapter in one AlternatingAdapter.
 * setSuggestions replaces both lists together, and getItemClicks merges their click streams,
 * tagging each id with the class of the adapter it came from.
 */
package com.valtarex.ducatilinkapp.adapter.ride;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.Achievement;
import com.valtarex.ducatilinkapi.exposed.dao.SuggestedItinerary;
import com.valtarex.ducatilinkapp.adapter.AlternatingAdapter;

import io.reactivex.Observable;

import java.util.List;

public class SuggestionsAdapter extends AlternatingAdapter {

  private SuggestedAchievementAdapter achievementAdapter;
  private SuggestedItineraryAdapter itineraryAdapter;

  public SuggestionsAdapter(
      SuggestedAchievementAdapter achievementAdapter,
      SuggestedItineraryAdapter itineraryAdapter) {
    this.achievementAdapter = achievementAdapter;
    this.itineraryAdapter = itineraryAdapter;

    // Registers the achievement adapter first and the itinerary adapter second.
    setAdapters(
        achievementAdapter,
        itineraryAdapter);
  }

  public void setSuggestions(
      List<Achievement> achievements,
      List<SuggestedItinerary> itineraries
  ) {
    // Both child lists are replaced before one notifyDataSetChanged on the combined adapter, so it
    // is not redrawn halfway through the update.
    achievementAdapter.setData(achievements);
    itineraryAdapter.setData(itineraries);
    notifyDataSetChanged();
  }

  public Observable<Pair<Class, String>> getItemClicks() {
    // Pairing each id with the source adapter class lets a subscriber tell an achievement id from
    // an itinerary id; each call builds a new merged Observable.
    return achievementAdapter.getItemClicks().map(id -> new Pair<Class, String>(SuggestedAchievementAdapter.class, id))
        .mergeWith(itineraryAdapter.getItemClicks().map(id -> new Pair<Class, String>(SuggestedItineraryAdapter.class, id)));
  }
}
