/*
 * Shows one picker dialog for a stop of an event held in the injected EventBuilder, chosen by a
 * string argument: start date, end date, start time or end time. onAttach injects the builder and
 * the activity, and onCreate reads the picker type, the stop id and the same-start-end flag.
 * onCreateDialog then builds a DatePickerDialog or a 24-hour TimePickerDialog seeded from the
 * builder's current values. Date picks go straight to the builder. Time picks pass through
 * setTimeIfInRange, which writes them only if the resulting moment falls inside the allowed window
 * and otherwise shows a toast.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.event.EventBuilder;

import dagger.android.support.AndroidSupportInjection;

import java.util.Calendar;
import java.util.Date;

public class EventDateDialogFragment extends BaseFragment {
  public static final String TAG = "EventDateDialogFragment";
  EventBuilder status;
  BaseActivity activity;
  private Type type;
  private String eventStopId;
  private boolean sameStartEnd;

  /**
   * Date picks are not range-checked here; only the picker's min and max dates set in
   * onCreateDialog limit them.
   */
  private void onStartDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    status.setCurrentStopStartDate(year, monthOfYear, dayOfMonth, sameStartEnd);
  }

  private void onEndDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    status.setCurrentStopEndDate(year, monthOfYear, dayOfMonth, sameStartEnd);
  }

  /**
   * A new start time is allowed from status.getStopEndDate(eventStopId) up to the next stop's
   * start date, both ends inclusive, and the day is kept from the current start date.
   */
  private void onStartTimeSet(TimePicker view, int hourOfDay, int minute) {
    setTimeIfInRange(
        hourOfDay,
        minute,
        status.getCurrentStopStartDate(),
        status.getStopEndDate(eventStopId),
        status.getNextStopStartDate(eventStopId),
        sameStartEnd,
        status::setCurrentStopStartTime);
  }

  /**
   * A new end time must lie between the current start and the next stop's start, inclusive, on the
   * current end date's day.
   */
  private void onEndTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
    setTimeIfInRange(
        hourOfDay,
        minute,
        status.getCurrentStopEndDate(),
        status.getCurrentStopStartDate(),
        status.getNextStopStartDate(eventStopId),
        sameStartEnd,
        status::setCurrentStopEndTime);
  }

  /**
   * Truncates a timestamp to midnight of its day in the default time zone, so it can serve as a
   * whole-day picker bound.
   */
  private static long removeTime(long dateTime) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date(dateTime));
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime().getTime();
  }

  /**
   * Builds the candidate by copying dateToUpdate and replacing only the hour and minute, so
   * seconds and milliseconds carry over. Example: with limits of 09:00 and 18:00 on the same day,
   * picking 18:00 passes because both ends are inclusive, and timeSetter is called. Picking 08:30
   * only shows the out-of-range toast and leaves the builder unchanged.
   */
  private void setTimeIfInRange(
      int hourOfDay,
      int minute,
      Date dateToUpdate,
      Date theoreticalDateLimitStart,
      Date theoreticalDateLimitEnd,
      boolean sameStartEnd,
      TimeSetter timeSetter) {
    Calendar futureCal = Calendar.getInstance();
    futureCal.setTime(dateToUpdate);
    futureCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
    futureCal.set(Calendar.MINUTE, minute);
    Date futureTime = futureCal.getTime();
    boolean inRange =
        futureTime.getTime() >= theoreticalDateLimitStart.getTime()
            && futureTime.getTime() <= theoreticalDateLimitEnd.getTime();
    if (inRange) {
      timeSetter.setTime(hourOfDay, minute, sameStartEnd);
    } else {
      Toast.makeText(activity, R.string.errors_date_out_of_range, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Injection runs before super.onAttach, so status and activity are set before onCreate and
   * onCreateDialog read them.
   */
  @Override
  public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The style is set before super.onCreate. The arguments must exist, and the picker type string
    // must be non-null, because toType switches on it and a null String switch throws
    // NullPointerException.
    setStyle(STYLE_NO_TITLE, 0);
    super.onCreate(savedInstanceState);
    type = toType(getArguments().getString("arg_picker_type"));
    eventStopId = getArguments().getString("arg_stop_id");
    sameStartEnd = getArguments().getBoolean("arg_event_same_start_end", false);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Context ctx;
    // Above API level M the fragment's own context is used; on older versions the dialog is
    // wrapped explicitly in the Holo light dialog theme.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
      ctx = getContext();
    } else {
      ctx =
          new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
    }
    switch (type) {
      case START_DATE:
        DatePickerDialog startDatePickerDialog =
            new DatePickerDialog(
                ctx,
                this::onStartDateSet,
                status.getCurrentStopStartCalendar().get(Calendar.YEAR),
                status.getCurrentStopStartCalendar().get(Calendar.MONTH),
                status.getCurrentStopStartCalendar().get(Calendar.DAY_OF_MONTH));
        // Subtracting 10000 ms before truncating moves a bound that lies in the first ten seconds
        // of a day to the previous day. Example: 00:00:05 becomes 23:59:55 of the day before, and
        // that day's midnight becomes the minimum.
        startDatePickerDialog
            .getDatePicker()
            .setMinDate(
                removeTime(status.getStopEndDate(eventStopId).getTime() - 10000L));
        startDatePickerDialog
            .getDatePicker()
            .setMaxDate(
                removeTime(status.getNextStopStartDate(eventStopId).getTime()));

        return startDatePickerDialog;
      case END_DATE:
        final DatePickerDialog endDatePickerDialog =
            new DatePickerDialog(
                ctx,
                this::onEndDateSet,
                status.getCurrentStopEndCalendar().get(Calendar.YEAR),
                status.getCurrentStopEndCalendar().get(Calendar.MONTH),
                status.getCurrentStopEndCalendar().get(Calendar.DAY_OF_MONTH));
        // The end date gets only a lower bound, the start date's day computed the same way; no
        // maximum is set.
        endDatePickerDialog
            .getDatePicker()
            .setMinDate(
                removeTime(status.getCurrentStopStartDate().getTime() - 10000L));

        return endDatePickerDialog;
      case START_TIME:
        return new TimePickerDialog(
            ctx,
            this::onStartTimeSet,
            status.getCurrentStopStartCalendar().get(Calendar.HOUR_OF_DAY),
            status.getCurrentStopStartCalendar().get(Calendar.MINUTE),
            true);
      default:
        return new TimePickerDialog(
            ctx,
            this::onEndTimeSet,
            status.getCurrentStopEndCalendar().get(Calendar.HOUR_OF_DAY),
            status.getCurrentStopEndCalendar().get(Calendar.MINUTE),
            true);
    }
  }

  /**
   * Any unrecognised value falls to the default label and becomes END_TIME, so an unexpected
   * argument opens the end-time picker.
   */
  private static Type toType(String type) {
    switch (type) {
      case "picker_type_start_date":
        return Type.START_DATE;
      case "picker_type_end_date":
        return Type.END_DATE;
      case "picker_type_start_time":
        return Type.START_TIME;
      default:
      case "picker_type_end_time":
        return Type.END_TIME;
    }
  }

  private enum Type {
    START_DATE,
    START_TIME,
    END_DATE,
    END_TIME
  }

  /**
   * Receives a time only after it has been accepted. The two time handlers supply
   * setCurrentStopStartTime or setCurrentStopEndTime through a method reference.
   */
  interface TimeSetter {
    void setTime(int hourOfDay, int minute, boolean sameStartEnd);
  }
}
