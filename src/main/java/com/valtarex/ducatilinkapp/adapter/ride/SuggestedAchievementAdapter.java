/*
 * Shows suggested achievements and forwards a click on a row as the achievement id. Each row shows
 * the name, the description, and an icon built from the icon URL and the completion value. The
 * Picasso instance given to the constructor goes to every holder for image loading.
 */
package com.valtarex.ducatilinkapp.adapter.ride;

import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.Achievement;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;
import com.valtarex.ducatilinkapp.app.holder.ride.SuggestedAchievementHolder;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class SuggestedAchievementAdapter extends DataAdapter<Achievement, SuggestedAchievementHolder> {

  /**
   * Fed by the holders' click binding with achievement ids; a PublishSubject gives each click only
   * to current subscribers.
   */
  private PublishSubject<String> itemClicks = PublishSubject.create();
  private Picasso picasso;

  public SuggestedAchievementAdapter(Picasso picasso) {
    this.picasso = picasso;
  }

  public Observable<String> getItemClicks() {
    return itemClicks;
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.item_suggested_achievement;
  }

  @Override
  public void onBindViewHolder(SuggestedAchievementHolder holder, Achievement data, int count) {
    holder.setTitle(data.name());
    holder.setDescription(data.description());
    holder.setAchievement(data.iconUrl(), data.completion());
    holder.setOnItemClick(itemClicks, data.id());
  }

  @Override
  public SuggestedAchievementHolder onCreateViewHolder(View view) {
    return new SuggestedAchievementHolder(view, picasso);
  }
}
