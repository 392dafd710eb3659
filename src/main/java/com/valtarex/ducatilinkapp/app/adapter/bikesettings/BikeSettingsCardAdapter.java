/*
 * Shows BikeSettings as cards, with a header card at position 0 that setData inserts as an empty
 * BikeSettings unless the header is disabled. Each holder gets the shared selectedIndexSubject and
 * its position, so card clicks come out as positions, and selectedIndex marks which card shows the
 * arrow. Positions include the header.
 */
package com.valtarex.ducatilinkapp.app.adapter.bikesettings;

import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingsCardHolder;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.List;

public class BikeSettingsCardAdapter extends DataAdapter<BikeSettings, BikeSettingsCardHolder> {
    private int selectedIndex;
    private PublishSubject<Integer> selectedIndexSubject = PublishSubject.create();
    private boolean headerDisabled = false;

    public Observable<Integer> getSelectedIndexStream() {
        return selectedIndexSubject;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_bike_settings_card;
    }

    @Override
    public BikeSettingsCardHolder onCreateViewHolder(View view) {
        return new BikeSettingsCardHolder(view);
    }

    @Override
    public void onBindViewHolder(BikeSettingsCardHolder holder, BikeSettings item, int position) {
        // && binds tighter than ||, so a card expands when it is the enabled header or when it is
        // not empty and nameless.
        holder.setExpanded(!headerDisabled && position == 0 || !item.isEmptyAndNameless());
        holder.setLineSelected(!headerDisabled && position == 0);
        holder.setArrowVisible(position == selectedIndex);
        holder.setName(item.getName(), !headerDisabled && position == 0);
        holder.bindItemClick(selectedIndexSubject, position);
    }

    /**
     * Only rebinds; the header row is added or left out in setData, so set this first.
     */
    public void setHeaderDisabled(boolean headerDisabled) {
        this.headerDisabled = headerDisabled;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<BikeSettings> data) {
        super.setData(data);
        if (!headerDisabled) {
            this.data.add(0, BikeSettings.empty());
        }
    }
}
