/*
 * Shows a bike setting as an on/off switch over a clickable row, and each click flips the value
 * between the item's minValue and maxValue. For editable rows, bindOptional1 fills the texts and
 * draws the switch through bindState, using the actual setting or else the suggested one. Clicks
 * are subscribed only when getVisible() is false. onToggled computes the next value and emits a
 * delete when it equals the suggested value, else an add.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase.Item;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

public class BikeSettingsToggleHolder extends BikeSettingBaseHolder {
    @BindView(R.id.root) PercentContainer percent;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.description_off) TextView descriptionOff;
    @BindView(R.id.description_disabled) TextView descriptionDisabled;
    @BindView(R.id.clickable) View clickable;
    @BindView(R.id.toggle) Switch toggle;

    /**
     * Holds the click subscription. Each bind clears it, so only one listener, holding this bind's
     * settings, remains.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public BikeSettingsToggleHolder(View view) {
        super(view);
    }

    @Override
    public void bindOptional1(
            Item item,
            BikeSetting suggestedValue,
            BikeSetting actualValue,
            boolean enabled,
            BikeMapPerformances.BikeMapCode bikeMapCode
    ) {
        // titleRes, descriptionRes and unitRes go straight to setText(int), so each must be a real
        // string id.
        title.setText(item.titleRes);
        description.setText(item.descriptionRes);
        descriptionOff.setText(item.unitRes);

        if (item.footerRes != 0  && getVisible()) {
            descriptionDisabled.setVisibility(View.VISIBLE);
            descriptionDisabled.setText(item.footerRes);
        } else {
            descriptionDisabled.setVisibility(View.GONE);
            descriptionDisabled.setText("");
        }

        if (suggestedValue != null && !getActive() && suggestedValue.values().size() != 0) {
            percent.setPercentY(-1);
            if (actualValue != null) {
                bindState(actualValue, item);
            } else {
                bindState(suggestedValue, item);
            }
            disposables.clear();
            if (!getVisible()) {
                disposables.add(
                    RxView.clicks(clickable)
                    .subscribe(event -> onToggled(actualValue, item, suggestedValue, event),
                            Throwable::printStackTrace)
                );
            }
        } else {
            disposables.clear();
            percent.setPercentY(0.01f);
        }
    }

    private void bindState(BikeSetting bikeSetting, Item item) {
        // A value equal to maxValue reads as off. Any other value, even one outside minValue and
        // maxValue, reads as on.
        if (bikeSetting.value() == item.maxValue) {
            toggle.setChecked(false);
            description.setVisibility(View.GONE);
            descriptionOff.setVisibility(View.VISIBLE);
        } else {
            toggle.setChecked(true);
            description.setVisibility(View.VISIBLE);
            descriptionOff.setVisibility(View.GONE);
        }
        toggle.setEnabled(!getVisible());
    }

    private void onToggled(
            BikeSetting actualValue,
            Item item,
            BikeSetting suggestedValue,
            Object event
    ) throws Exception {
        // Toggles the actual value when present, otherwise the suggested value.
        int value = nextValue(actualValue != null ? actualValue.value() : suggestedValue.value(), item);
        // With minValue 0, maxValue 1 and suggested 0: toggling from 0 gives 1, which is added as
        // withValue(1); toggling from actual 1 gives 0, which deletes the setting.
        if (value == suggestedValue.value()) {
            emitAction(BikeSettingsAction.deleteBikeSetting(suggestedValue));
        } else {
            BikeSetting modifiedBikeSetting = suggestedValue.withValue(value);
            emitAction(BikeSettingsAction.addBikeSetting(modifiedBikeSetting));
        }
    }

    /**
     * Only maxValue maps to minValue and every other value maps to maxValue. With 0 and 1, value 1
     * gives 0, while values 0 or 3 give 1.
     */
    private static int nextValue(int value, Item item) {
        if (item.maxValue == value) return item.minValue;
        return item.maxValue;
    }
}
