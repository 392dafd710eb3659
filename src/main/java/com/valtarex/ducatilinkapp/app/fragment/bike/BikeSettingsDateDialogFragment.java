/*
 * Shows a time or date picker dialog seeded from lists of bike settings passed in the fragment
 * arguments, and turns the user's pick into setting changes on an injected manager. onCreate reads
 * the picker type and two lists. onCreateDialog seeds the picker from the current list, falling
 * back to the base list. The pick callbacks compare the chosen values against the base list and,
 * for each field, either remove that base setting or add a copy with the new value. Time lists are
 * indexed hour 0 and minute 1; date lists are indexed year 0, month 1 and day 2.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;

import dagger.android.support.AndroidSupportInjection;

import java.util.Calendar;
import java.util.List;

public class BikeSettingsDateDialogFragment extends BaseFragment  {
    public static final String TAG = "BikeSettingsDateDialogF";

    /**
     * Set during onAttach injection and read only in the pick callbacks.
     */
    IBikeSettingsManager bikeSettingsManager;

    private enum Type {
        DATE, TIME;
    }

    private Type type;
    /**
     * The current list seeds the picker; the base list is the reference that a picked value is
     * compared against.
     */
    List<BikeSetting> currentSettings;
    List<BikeSetting> baseSettings;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that the manager field is filled before any
        // later lifecycle step can use it.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // setStyle must come before super.onCreate so that the no-title style applies when the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, 0);
        super.onCreate(bundle);

        // The arguments bundle and all three keys must be present; a missing picker type reaches
        // the switch in toType as null and throws.
        this.type = toType(getArguments().getString("arg_picker_type"));
        this.baseSettings = (List<BikeSetting>) getArguments().getSerializable("arg_bike_settings_base");
        this.currentSettings = (List<BikeSetting>) getArguments().getSerializable("arg_bike_settings_current");
    }

    /**
     * Returns the current entry at position if it is non-null, otherwise the base entry, otherwise
     * null. Both lists must have an element at that position, or get throws.
     */
    private BikeSetting getBikeSetting(int position){
        if (currentSettings.get(position) != null)
            return currentSettings.get(position);
        else
            if (baseSettings.get(position) != null)
                return baseSettings.get(position);
            else
                return null;
    }

   private BikeSetting getHourBikeSetting(){
        return getBikeSetting(0);
    }

    private BikeSetting getBaseHourBikeSetting(){
        return baseSettings.get(0);
    }

    private BikeSetting getMinuteBikeSetting(){
        return getBikeSetting(1);
    }

    private BikeSetting getBaseMinuteBikeSetting(){
        return baseSettings.get(1);
    }

    private BikeSetting getYearBikeSetting(){
        return getBikeSetting(0);
    }

    private BikeSetting getBaseYearBikeSetting(){
        return baseSettings.get(0);
    }

    private BikeSetting getMonthBikeSetting(){
        return getBikeSetting(1);
    }

    private BikeSetting getBaseMonthBikeSetting(){
        return baseSettings.get(1);
    }

    private BikeSetting getDayBikeSetting(){
        return getBikeSetting(2);
    }

    private BikeSetting getBaseDayBikeSetting(){
        return baseSettings.get(2);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Any type other than TIME falls to the default branch, which builds the date picker.
        switch (type) {
            case TIME:
                // The hour and minute values are passed raw, with no min offset, and false asks
                // for a 12-hour clock display.
                return new TimePickerDialog(
                        getActivity(),
                        (view, hourOfDay, minute) -> handleTimeSet(view, hourOfDay, minute),
                        getHourBikeSetting().value(),
                        getMinuteBikeSetting().value(),
                        false);

            default:
                // The pickers take absolute dates while settings hold offsets from their min. For
                // example, a year value of 24 with min 2000 opens at 2024, and the month is
                // lowered by one because the picker counts months from 0.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getActivity(),
                        (view, year, month, day) -> handleDateSet(view, year, month, day),
                        (getYearBikeSetting().value() + getYearBikeSetting().min()),
                        (getMonthBikeSetting().value() + getMonthBikeSetting().min() - 1),
                        (getDayBikeSetting().value() + getDayBikeSetting().min()));
                // Calendar.getInstance starts from the current moment, so only the year, month and
                // day are overridden here, and the time of day stays as it is now.
                Calendar calendarMin = Calendar.getInstance();
                calendarMin.set(Calendar.YEAR, 2000 );
                calendarMin.set(Calendar.MONTH, Calendar.JANUARY);
                calendarMin.set(Calendar.DAY_OF_MONTH, 1);
                Calendar calendarMax = Calendar.getInstance();
                calendarMax.set(Calendar.YEAR, 2099 );
                calendarMax.set(Calendar.MONTH, Calendar.DECEMBER);
                calendarMax.set(Calendar.DAY_OF_MONTH, 31);
                // These bounds keep the picker within 1 January 2000 through 31 December 2099.
                datePickerDialog.getDatePicker().setMinDate(calendarMin.getTimeInMillis());
                datePickerDialog.getDatePicker().setMaxDate(calendarMax.getTimeInMillis());

                return datePickerDialog;
        }
    }

    private void handleTimeSet(TimePicker timePicker, int hour, int minute) {
        setBikeSettingsTime(hour, minute);
    }

    private void handleDateSet(DatePicker datePicker, int year, int month, int day) {
        setBikeSettingsDate(year, month, day);
    }

    /**
     * Unrecognised strings fall back to DATE, just as "picker_type_date" does.
     */
    private static Type toType(String pickerType) {
        switch (pickerType) {
            case "picker_type_time":
                return Type.TIME;
            case "picker_type_date":
                return Type.DATE;
            default:
                return Type.DATE;
        }
    }

    private void setBikeSettingsTime(int hours, int minutes) {

        BikeSetting bikeSettingHours = getBaseHourBikeSetting();
        // Picking the base hour passes the base setting to removeBikeSetting; any other hour adds
        // a copy of the base with the new value. Minutes are handled the same way below.
        if (hours == bikeSettingHours.value())
            bikeSettingsManager.removeBikeSetting(bikeSettingHours);
        else
            bikeSettingsManager.addBikeSetting(bikeSettingHours.withValue(hours));

        BikeSetting bikeSettingMinutes = getBaseMinuteBikeSetting();
        if (minutes == bikeSettingMinutes.value())
            bikeSettingsManager.removeBikeSetting((bikeSettingMinutes));
        else
            bikeSettingsManager.addBikeSetting(bikeSettingMinutes.withValue(minutes));
    }

    // Setting values are stored as offsets from each setting's minimum
    private void setBikeSettingsDate(int yearWithCentury, int month, int day){
        // The comparison uses the base list rather than the current one, so a value equal to the
        // original counts as unchanged even if a different value was picked earlier.
        BikeSetting yearSetting = getBaseYearBikeSetting();
        // For example, 2024 with a min of 2000 becomes the offset 24.
        int year = yearWithCentury - yearSetting.min();
        if (year == yearSetting.value())
            bikeSettingsManager.removeBikeSetting(yearSetting);
        else {
            bikeSettingsManager.addBikeSetting(yearSetting.withValue(year));
        }

        BikeSetting monthSetting = getBaseMonthBikeSetting();
        // DatePicker reports March as 2, so this makes it 3 before the min is subtracted; with a
        // min of 1 the stored offset is 2.
        month += 1;
        if (month - monthSetting.min() == monthSetting.value())
            bikeSettingsManager.removeBikeSetting(monthSetting);
        else
            bikeSettingsManager.addBikeSetting(monthSetting.withValue(month - monthSetting.min()));

        BikeSetting daySetting = getBaseDayBikeSetting();
        // The picker's day is already counted from 1, so only the min is subtracted; for example,
        // day 15 with a min of 1 gives the offset 14.
        if (day - daySetting.min() == daySetting.value())
            bikeSettingsManager.removeBikeSetting(daySetting);
        else
            bikeSettingsManager.addBikeSetting(daySetting.withValue(day - daySetting.min()));
    }
}
