/*
 * Shows a list of picker options in one layout and publishes the tapped option's value on
 * selectionStream. Each row binds its label resource and hands the shared selectionSubject to the
 * holder together with the value to emit.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.bike.SettingsPickerHolder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class SettingsPickerAdapter extends DataAdapter<SettingsPickerAdapter.SettingsPickerItem, SettingsPickerHolder> {

    PublishSubject<String> selectionSubject = PublishSubject.create();

    public Observable<String> selectionStream() {
        return selectionSubject;
    }

    @Override
    public void onBindViewHolder(SettingsPickerHolder holder, SettingsPickerItem data, int position) {
        holder.setLabelResource(data.labelResId);
        holder.setClickEmitter(selectionSubject, data.value);
    }

    @Override
    public SettingsPickerHolder onCreateViewHolder(View view) {
        return new SettingsPickerHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_settings_picker_tag;
    }

    /**
     * Plain mutable pair of a string resource id for the label and the value emitted when the row
     * is tapped.
     */
    public static class SettingsPickerItem {
        public int labelResId;
        public String value;
    }
}
