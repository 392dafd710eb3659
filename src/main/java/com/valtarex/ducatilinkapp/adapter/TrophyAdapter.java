/*
 * Binds trophy data to list rows, with a progress value for each trophy, and reports taps as
 * (position, trophy) pairs through a subject read from getClickEvents. Progress comes from a map
 * keyed by trophy id, which setProgressMap replaces and then rebinds every row. The API handle
 * given to the constructor is passed to each created holder.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsRawData;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.TrophyHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

public class TrophyAdapter extends DataAdapter<AwardsRawData.TrophyData, TrophyHolder> {
    final Context context;
    private DucatiInterface api;
    private PublishSubject<Pair<Integer, AwardsRawData.TrophyData>> clickSubject = PublishSubject.create();
    private Map<String, Float> progressMap;

    public TrophyAdapter(Context context, DucatiInterface api) {
        this.context = context;
        this.api = api;
    }

    private void onTrophyClicked(int position, AwardsRawData.TrophyData currentItem, View view) {
        clickSubject.onNext(new Pair<>(position, currentItem));
    }

    public PublishSubject<Pair<Integer, AwardsRawData.TrophyData>> getClickEvents() {
        return clickSubject;
    }

    @Override
    public void onBindViewHolder(TrophyHolder holder, AwardsRawData.TrophyData trophyData, int pos) {
        // A missing map or a missing entry for the id gives progress 0, so an empty map shows
        // every trophy at 0.
        float progress = progressMap != null && progressMap.get(trophyData.id) != null ? progressMap.get(trophyData.id) : 0;
        holder.bindTrophy(context, trophyData, progress);
        // pos is captured at bind time, so the reported position is the one the row had when it
        // was last bound.
        holder.itemView.setOnClickListener(view -> onTrophyClicked(pos, trophyData, view));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_trophy;
    }

    @Override
    public TrophyHolder onCreateViewHolder(View v) {
        return new TrophyHolder(v, api);
    }

    @Override
    public void onViewAttachedToWindow(TrophyHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(TrophyHolder holder) {

    }

    public void setProgressMap(Map<String, Float> progressMap) {
        this.progressMap = progressMap;
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<AwardsRawData.TrophyData> data) {
        super.setData(data);
        notifyDataSetChanged();
    }
}
