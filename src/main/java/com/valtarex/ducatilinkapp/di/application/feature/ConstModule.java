/*
 * Builds the constant values that the factories in this package hand out: a page size read from
 * resources, a PrettyTime, a formatted version label, and a set of SimpleDateFormat patterns.
 * Every method is static and creates a new object on each call, so callers never share one
 * formatter's mutable state. Each formatter reads Locale.getDefault() when it is built, so month
 * and weekday names follow the device language at that moment.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import org.ocpsoft.prettytime.PrettyTime;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public abstract class ConstModule {
    static int providesPageSize(InjectingApplication context) {
        // Reads the integer resource page_size. Android throws Resources.NotFoundException if that
        // resource does not exist.
        return context.getResources().getInteger(R.integer.page_size);
    }

    static PrettyTime providesPrettyTime() {
        return new PrettyTime();
    }

    static String providesVersion() {
        return String.format("%1$s(%2$s)[%3$s][%4$s]{%5$s}", "1.6.2.2", 323, "btHardware", "apiProd", "release");
    }

    static SimpleDateFormat providesFullSimpleDateFormat() {
        // Day/month/four-digit year, a comma, then 24-hour time. For example, day 5 of March at
        // 14:07 prints as "05/03/<year>, 14:07".
        return new SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.getDefault());
    }

    static SimpleDateFormat providesDateSimpleDateFormat() {
        // Full month name, a comma, then the day without padding, e.g. "March, 5" in an English
        // locale.
        return new SimpleDateFormat("MMMM, d", Locale.getDefault());
    }

    static SimpleDateFormat providesDateCompact2SimpleDateFormat() {
        return new SimpleDateFormat("dd MMM", Locale.getDefault());
    }

    static SimpleDateFormat providesDateCompactSimpleDateFormat() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    }

    static SimpleDateFormat providesDateFullSimpleDateFormat() {
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    }

    static SimpleDateFormat providesHoursSimpleDateFormat() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH'h'", Locale.getDefault());
        // UTC turns a millisecond count into a plain hour figure: 50,400,000 ms prints "14h". Any
        // other zone would shift the result by its offset.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    static SimpleDateFormat providesTimeSimpleDateFormat() {
        // The quoted 'h' is literal text, so in UTC 5,400,000 ms prints "01:30 h".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm 'h'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    static SimpleDateFormat providesTimeCompactSimpleDateFormat() {
        // No time zone is set, so this formats clock times in the device zone, unlike the UTC
        // formatter below that uses the same pattern.
        return new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    static SimpleDateFormat providesDurationCompactSimpleDateFormat() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // UTC makes this render a span as hours:minutes, e.g. 5,400,000 ms gives "01:30". Spans of
        // 24 hours or more wrap around, so 90,000,000 ms gives "01:00".
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    static SimpleDateFormat providesMonthSimpleDateFormat(){
        return new SimpleDateFormat("MMM", Locale.getDefault());
    }

    static SimpleDateFormat providesItineraryDateSimpleDateFormat(){
        return new SimpleDateFormat("d MMMM", Locale.getDefault());
    }

    static SimpleDateFormat providesWeekDayMonthSimpleDateFormat(){
        // Full weekday name, two-digit day, full month name, e.g. "Thursday 05 March" in English.
        return new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
    }
}
