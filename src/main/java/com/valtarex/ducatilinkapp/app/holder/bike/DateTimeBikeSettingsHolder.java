/*
 * Renders a date and a time from ten settings passed as five pairs. In each pair the first setting
 * (year, month, day, hour, minute) is the base value, and the second, when non-null, overrides it
 * for display. bindOptional9 checks the five base values against their ranges and resets all five
 * to 0 if any check fails. It then writes the texts through bindValue and bindHourAndAmPm, and
 * packs base and override lists into two Bundles that the date and time containers pass to the
 * inherited bindClickEvent.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;

import java.util.ArrayList;

public class DateTimeBikeSettingsHolder extends BikeSettingBaseHolder {

    @BindView(R.id.root)
    PercentContainer percent;

    @BindView(R.id.date_container)
    View dateContainer;

    @BindView(R.id.time_container)
    View timeContainer;

    @BindView(R.id.year)
    TextView year;

    @BindView(R.id.month)
    TextView month;

    @BindView(R.id.day)
    TextView day;

    @BindView(R.id.am_pm)
    TextView amPm;

    @BindView(R.id.hour)
    TextView hour;

    @BindView(R.id.minute)
    TextView minute;

    public DateTimeBikeSettingsHolder(View itemView) {
        super(itemView);
        // Runs right after super, so it relies on the bound fields already being set by then; each
        // view keeps its existing paint flags and gains the underline.
        underlineViews(year, month, day, amPm, hour, minute);
    }

    @Override
    public void bindOptional9(BikeSettingsAdapterBase.Item model, BikeSetting mainSetting, BikeSetting secondarySetting, BikeSetting third, BikeSetting fourth, BikeSetting fifth, BikeSetting sixth, BikeSetting seventh, BikeSetting eighth, BikeSetting ninth, BikeSetting tenth, boolean connected, BikeMapPerformances.BikeMapCode bikeMapCode) {
        // Only the odd-numbered arguments are read as base values; the even-numbered ones are
        // their overrides and go straight to the binders below.
        BikeSetting yearSetting = mainSetting;
        BikeSetting monthSetting = third;
        BikeSetting daySetting = fifth;
        BikeSetting hourSetting = seventh;
        BikeSetting minuteSetting = ninth;

        // Exits before anything but the container's Y percent is touched, so no text, bundle or
        // click handler is refreshed in this state.
        if (yearSetting == null || getActive() || getEnabled()) {
            percent.setPercentY(0.01f);
            return;
        }

        percent.setPercentY(-1f);

        // if anything is outside the expected range, then default to 0
        boolean anyOutOfRange =
                yearSetting.value() + 2000 < yearSetting.min() || yearSetting.value() + 2000 > yearSetting.max() ||
                        monthSetting.value() < monthSetting.min() || monthSetting.value() > monthSetting.max() ||
                        daySetting.value() < daySetting.min() || daySetting.value() > daySetting.max() ||
                        hourSetting.value() < hourSetting.min() || hourSetting.value() > hourSetting.max() ||
                        minuteSetting.value() < minuteSetting.min() || minuteSetting.value() > minuteSetting.max();

        // One failing field resets all five base values, not just the bad one; year alone is
        // compared after adding 2000, the other four as stored.
        if (anyOutOfRange) {
            yearSetting = mainSetting.withValue(0);
            monthSetting = third.withValue(0);
            daySetting = fifth.withValue(0);
            hourSetting = seventh.withValue(0);
            minuteSetting = ninth.withValue(0);
        }

        // Each text prefers the override over the base setting, so after a reset the base shows 0
        // plus its min, while a non-null override is still shown unchanged.
        bindValue(year, yearSetting, secondarySetting);
        bindValue(month, monthSetting, fourth);
        bindValue(day, daySetting, sixth);
        // Hour and AM/PM are derived from one setting, so the two views agree.
        bindHourAndAmPm(amPm, hour, hourSetting, eighth);
        bindValue(minute, minuteSetting, tenth);

        // buildDateArgs takes base and override interleaved, so year, month and day land in its
        // base list and secondarySetting, fourth and sixth in its current list.
        Bundle dateArgs = buildDateArgs(yearSetting, secondarySetting, monthSetting, fourth, daySetting, sixth);
        Bundle timeArgs = buildTimeArgs(hourSetting, eighth, minuteSetting, tenth);

        // Both sections get the same maxLines from the model; only the tag string and the bundle
        // differ.
        bindClickEvent(dateContainer, "bike_settings_date_picker_section", model.maxLines, dateArgs);
        bindClickEvent(timeContainer, "bike_settings_time_picker_section", model.maxLines, timeArgs);
    }

    /**
     * Parameter names do not follow position: the first, third and fifth arguments fill the base
     * list and the second, fourth and sixth fill the current list, each in year, month, day order.
     * Override entries may be null and are stored as such.
     */
    private Bundle buildDateArgs(BikeSetting mainSetting, BikeSetting third, BikeSetting secondarySetting, BikeSetting fourth, BikeSetting tertiarySetting, BikeSetting fifth) {
        ArrayList<BikeSetting> base = new ArrayList<>();
        base.add(mainSetting);
        base.add(secondarySetting);
        base.add(tertiarySetting);

        ArrayList<BikeSetting> current = new ArrayList<>();
        current.add(third);
        current.add(fourth);
        current.add(fifth);

        Bundle bundle = new Bundle();
        bundle.putSerializable("arg_bike_settings_base", base);
        bundle.putSerializable("arg_bike_settings_current", current);

        return bundle;
    }

    /**
     * Same layout as buildDateArgs with two entries: the first and third arguments (hour, minute)
     * go to base, the second and fourth to current, under the same two keys.
     */
    private Bundle buildTimeArgs(BikeSetting mainSetting, BikeSetting third, BikeSetting secondarySetting, BikeSetting fourth) {
        ArrayList<BikeSetting> base = new ArrayList<>();
        base.add(mainSetting);
        base.add(secondarySetting);

        ArrayList<BikeSetting> current = new ArrayList<>();
        current.add(third);
        current.add(fourth);

        Bundle bundle = new Bundle();
        bundle.putSerializable("arg_bike_settings_base", base);
        bundle.putSerializable("arg_bike_settings_current", current);

        return bundle;
    }

    /**
     * Shows value plus min, so stored values count up from the setting's minimum; for example
     * value 3 with min 1 shows "4". If both settings are null the text is left as it was.
     */
    private static void bindValue(TextView textView, BikeSetting mainSetting, BikeSetting secondarySetting) {
        if (secondarySetting != null) {
            textView.setText(String.valueOf(secondarySetting.value() + secondarySetting.min()));
        } else if (mainSetting != null) {
            textView.setText(String.valueOf(mainSetting.value() + mainSetting.min()));
        }
    }

    /**
     * Converts a 0–23 value to 12-hour form without adding min: 0 gives 12 AM, 12 gives 12 PM, 13
     * gives 1 PM, because a remainder of 0 is shown as 12.
     */
    private static void bindHourAndAmPm(TextView amPm, TextView hour, BikeSetting mainSetting, BikeSetting secondarySetting) {
        // The override wins when non-null; otherwise the base setting is used, which may itself be
        // null.
        BikeSetting setting = secondarySetting != null ? secondarySetting : (mainSetting != null ? mainSetting : null);

        if (setting != null) {
            amPm.setText(setting.value() >= 12 ? R.string.bike_settings_date_and_time_pm : R.string.bike_settings_date_and_time_am);
            int hour12 = setting.value() % 12;
            hour.setText(String.valueOf(hour12 == 0 ? 12 : hour12));
        }
    }

    private static void underlineViews(TextView... views) {
        for (TextView view : views) {
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
