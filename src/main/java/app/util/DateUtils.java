package app.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Midnight of the first day of the month monthsAgo months before the current one:
     * 0 is the start of this month, 1 of last month, -1 of next month.
     */
    public static Date monthBoundary(int monthsAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MONTH, -monthsAgo);
        return calendar.getTime();
    }

    /**
     * Whole days from first to second, negative when second comes before first. Rounded, so a
     * daylight-saving hour between two midnights does not lose a day.
     */
    public static int daysBetween(Date first, Date second) {
        return (int) Math.round((second.getTime() - first.getTime()) / (double) DAY_MILLIS);
    }
}
