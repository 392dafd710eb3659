/*
 * Shows suggested itineraries, each with name, description and an image loaded from its URL, and
 * forwards a row click as the itinerary id. Each holder receives the Picasso instance given to the
 * constructor.
 */
package com.valtarex.ducatilinkapp.adapter.ride;

import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.SuggestedItinerary;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;
import com.valtarex.ducatilinkapp.app.holder.ride.SuggestedItineraryHolder;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class SuggestedItineraryAdapter extends DataAdapter<SuggestedItinerary, SuggestedItineraryHolder> {

  /**
   * Fed by the holders' click binding with itinerary ids; only subscribers present at the click
   * receive it.
   */
  private PublishSubject<String> itemClicks = PublishSubject.create();
  private Picasso picasso;

  public SuggestedItineraryAdapter(Picasso picasso) {
    this.picasso = picasso;
  }

  public Observable<String> getItemClicks() {
    return itemClicks;
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.item_suggested_itinerary;
  }

  @Override
  public void onBindViewHolder(SuggestedItineraryHolder holder, SuggestedItinerary data, int count) {
    holder.setTitle(data.name());
    holder.setDescription(data.description());
    holder.loadImage(data.imageUrl());
    holder.setOnItemClick(itemClicks, data.id());
  }

  @Override
  public SuggestedItineraryHolder onCreateViewHolder(View view) {
    return new SuggestedItineraryHolder(view, picasso);
  }
}
