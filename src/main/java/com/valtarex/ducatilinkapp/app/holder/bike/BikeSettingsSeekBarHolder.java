/*
 * Shows a bike setting as a ranged seek bar with start and end labels, and turns the user's final
 * bar position into a setting action. For editable rows, bindOptional1 calls configureBar with the
 * actual setting, or else the suggested one, to set the range, labels and progress. A row with a
 * footer and getVisible() true shows the footer and disables the bar. Otherwise a listener emits a
 * delete action when the position equals the suggested value, and an add action with the new value
 * when it differs.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase.Item;
import com.valtarex.ducatilinkapp.app.view.BikeSettingBar;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;

import java.util.List;

public class BikeSettingsSeekBarHolder extends BikeSettingBaseHolder {
    @BindView(R.id.root) PercentContainer percent;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.description_disabled) TextView descriptionDisabled;
    @BindView(R.id.seek_bar) BikeSettingBar bikeSettingBar;
    @BindView(R.id.start_value_label) TextView startValueLabel;
    @BindView(R.id.start_label) TextView startLabel;
    @BindView(R.id.end_value_label) TextView endValueLabel;
    @BindView(R.id.end_label) TextView endLabel;
    /**
     * Bar bounds from the last configureBar call. The enabled check treats both as inclusive.
     */
    private int minIndex;
    private int maxIndex;

    public BikeSettingsSeekBarHolder(View view) {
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
        if (item.titleRes != 0) {
            title.setVisibility(View.VISIBLE);
            title.setText(item.titleRes);
        } else {
            title.setVisibility(View.GONE);
            title.setText("");
        }

        if (item.helpRes != 0) {
            startLabel.setText(item.helpRes);
        } else {
            startLabel.setText("");
        }

        if (item.hintRes != 0) {
            endLabel.setText(item.hintRes);
        } else {
            endLabel.setText("");
        }

        if (suggestedValue != null && !getActive() && suggestedValue.values().size() != 0) {
            percent.setPercentY(-1);
            if (actualValue != null) {
                configureBar(actualValue, item);
            } else {
                configureBar(suggestedValue, item);
            }

            if (item.footerRes != 0  && getVisible()) {
                descriptionDisabled.setVisibility(View.VISIBLE);
                descriptionDisabled.setText(item.footerRes);
                bikeSettingBar.setEnabled(false);
            } else {
                descriptionDisabled.setVisibility(View.GONE);
                descriptionDisabled.setText("");
                bikeSettingBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    // Set while a finger drags, so the moves in between are ignored and one action
                    // is emitted per drag.
                    private boolean tracking = false;

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Programmatic changes, such as setProgress in configureBar, arrive with
                        // fromUser false and emit nothing.
                        if (!fromUser || tracking) return;
                        // Compared with the suggested value even when the bar shows the actual
                        // one: with suggested 3, release at 3 deletes and release at 5 adds
                        // withValue(5).
                        if (progress == suggestedValue.value()) {
                            emitAction(BikeSettingsAction.deleteBikeSetting(suggestedValue));
                        } else {
                            BikeSetting modifiedBikeSetting = suggestedValue.withValue(progress);
                            emitAction(BikeSettingsAction.addBikeSetting(modifiedBikeSetting));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        tracking = true;
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Must be reset before the call below, or that call's guard would drop the
                        // final report.
                        tracking = false;
                        // Report the final position once the drag ends
                        onProgressChanged(seekBar, bikeSettingBar.getCurrentProgress(), true);
                    }
                });
            }
        } else {
            percent.setPercentY(0.01f);
        }
    }

    private void configureBar(BikeSetting bikeSetting, Item item) {
        ValueLabelFormatter formatter = new ValueLabelFormatter(bikeSetting);
        bikeSettingBar.setLabelFormatter(formatter);

        minIndex = bikeSetting.min();
        // hideWhenEmpty replaces the lower bound with item.rangeStart.
        if (item.hideWhenEmpty) minIndex = item.rangeStart;

        // Last valid position. With min 0 and five values, 0 + 5 - 1 = 4; with no value list, min
        // 2 and max 10, 2 + 8 - 1 = 9.
        maxIndex = bikeSetting.min() + (bikeSetting.values() == null ?
                (bikeSetting.max() - bikeSetting.min()) :
                bikeSetting.values().size()
        ) - 1;
        // readOnly replaces the upper bound with item.rangeEnd.
        if (item.readOnly) maxIndex = item.rangeEnd;

        bikeSettingBar.setRange(
                minIndex,
                maxIndex
        );

        startValueLabel.setText(formatter.format(minIndex));
        endValueLabel.setText(formatter.format(maxIndex));

        bikeSettingBar.setBaseProgress(bikeSetting.baseValue().value());
        bikeSettingBar.setProgress(bikeSetting.value());
        // A value outside the configured bounds leaves the bar disabled.
        if (bikeSetting.value() >= minIndex && bikeSetting.value() <= maxIndex) {
            bikeSettingBar.setEnabled(true);
        } else {
            bikeSettingBar.setEnabled(false);
        }
    }

    /**
     * Labels a position with the entry at that index in the setting's value list. A null list or
     * an out-of-range index falls back to the number: list [Low, Mid, High] gives "Mid" for 1 and
     * "7" for 7.
     */
    private static class ValueLabelFormatter implements BikeSettingBar.LabelFormatter {
        private List<String> values;

        public ValueLabelFormatter(BikeSetting bikeSetting) {
            values = bikeSetting.values();
        }

        @Override
        public String format(int value) {
            try {
                return values.get(value);
            } catch (Exception e) {
                return String.valueOf(value);
            }
        }
    }
}
