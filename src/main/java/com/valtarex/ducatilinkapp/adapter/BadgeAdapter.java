/*
 * Binds award badge data to list rows and reports taps as events. A row counts as activated when
 * the separately supplied map holds an entry for the badge id, and that entry's date is passed to
 * the holder. A tap emits the row position, the badge and that activated flag through a subject
 * that callers read from getClickEvents.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.content.Context;
import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.ActivatedBadge;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsRawData;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.BadgeHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Triple;

public class BadgeAdapter extends DataAdapter<AwardsRawData.BadgeData, BadgeHolder> {
    private PublishSubject<Triple<Integer, AwardsRawData.BadgeData, Boolean>> clickSubject = PublishSubject.create();
    final Context context;
    private Map<String, ActivatedBadge> activatedBadges;

    public BadgeAdapter(Context context) {
        this.context = context;
    }

    private void onBadgeClicked(int position, AwardsRawData.BadgeData currentItem, boolean activated, View view) {
        clickSubject.onNext(Triple.of(position, currentItem, activated));
    }

    public PublishSubject<Triple<Integer, AwardsRawData.BadgeData, Boolean>> getClickEvents() {
        return clickSubject;
    }

    @Override
    public void onBindViewHolder(BadgeHolder holder, AwardsRawData.BadgeData badgeData, int pos) {
        // Before setActivatedBadges is first called the map is null, so every badge is treated as
        // not activated and the date stays null.
        boolean activated = activatedBadges != null && activatedBadges.get(badgeData.id) != null;
        Date date = activated ? activatedBadges.get(badgeData.id).getDate() : null;
        holder.bindBadge(context, badgeData, date, activated);
        // The listener captures pos and activated as of this bind, so a tap reports the values
        // shown when the row was last bound.
        holder.itemView.setOnClickListener(view -> onBadgeClicked(pos, badgeData, activated, view));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_badge;
    }

    @Override
    public BadgeHolder onCreateViewHolder(View v) {
        return new BadgeHolder(v);
    }

    @Override
    public void onViewAttachedToWindow(BadgeHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(BadgeHolder holder) {
    }

    public void setActivatedBadges(Map<String, ActivatedBadge> activatedBadges) {
        this.activatedBadges = activatedBadges;
        // A new map can change the state of any row, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<AwardsRawData.BadgeData> data) {
        super.setData(data);
        notifyDataSetChanged();
    }
}
