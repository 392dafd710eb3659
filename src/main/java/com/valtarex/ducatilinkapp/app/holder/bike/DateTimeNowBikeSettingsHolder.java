/*
 * Offers a single button that writes the device's current date and time into five bike settings.
 * bindOptional9 themes the background, then either clears any click subscription and exits or
 * re-subscribes the submit button. Each click reads the clock once and emits an add or delete
 * action per field through the inherited emitAction.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;

import app.util.ThemeUtils;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;

public class DateTimeNowBikeSettingsHolder extends BikeSettingBaseHolder {

    @BindView(R.id.root)
    PercentContainer percent;

    @BindView(R.id.background)
    View background;

    @BindView(R.id.submit)
    View submit;

    /**
     * Holds at most the one live submit subscription; every bind clears it first so a recycled
     * holder does not keep writing an earlier item's settings.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public DateTimeNowBikeSettingsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindOptional9(BikeSettingsAdapterBase.Item model, BikeSetting mainSetting, BikeSetting secondarySetting, BikeSetting third, BikeSetting fourth, BikeSetting fifth, BikeSetting sixth, BikeSetting seventh, BikeSetting eighth, BikeSetting ninth, BikeSetting tenth, boolean connected, BikeMapPerformances.BikeMapCode bikeMapCode) {
        // Theming runs before the early exit, so the background follows the model even when the
        // rest is skipped.
        if (model.themeAttr != 0) {
            background.setBackgroundColor(ThemeUtils.getAttributeData(background.getContext(), model.themeAttr));
        } else {
            ViewCompat.setBackground(background, null);
        }

        if (mainSetting == null || getActive() || getEnabled()) {
            disposables.clear();
            percent.setPercentY(0.01f);
            return;
        }

        percent.setPercentY(-1f);

        disposables.clear();
        disposables.add(RxView.clicks(submit)
                .subscribe(v -> saveCurrentDateTime(mainSetting, third, fifth, seventh, ninth, v)));
    }

    /**
     * Argument names are shifted: they receive the year, month, day, hour and minute settings in
     * that order. Year, month and day are stored as offsets from their min, hour and minute as
     * read; Calendar.MONTH counts from 0, so a month index of 2 with min 1 becomes 3 - 1 = 2.
     */
    private void saveCurrentDateTime(BikeSetting mainSetting, BikeSetting secondarySetting, BikeSetting third, BikeSetting fourth, BikeSetting fifth, Object o) throws Exception {
        // One Calendar snapshot serves all five fields, so they come from the same instant.
        Calendar calendar = Calendar.getInstance();

        saveSetting(mainSetting, calendar.get(Calendar.YEAR) - mainSetting.min());
        saveSetting(secondarySetting, calendar.get(Calendar.MONTH) + 1 - secondarySetting.min());
        saveSetting(third, calendar.get(Calendar.DAY_OF_MONTH) - third.min());
        saveSetting(fourth, calendar.get(Calendar.HOUR_OF_DAY));
        saveSetting(fifth, calendar.get(Calendar.MINUTE));
    }

    /**
     * Writing a value equal to the setting's current one emits a delete instead of an add.
     */
    private void saveSetting(BikeSetting mainSetting, int newValue) {
        if (newValue == mainSetting.value()) {
            emitAction(BikeSettingsAction.deleteBikeSetting(mainSetting));
        } else {
            emitAction(BikeSettingsAction.addBikeSetting(mainSetting.withValue(newValue)));
        }
    }
}
