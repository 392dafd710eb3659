package com.here.dao;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The HERE Destination Weather "forecast_astronomy" report: astronomy.astronomy[] holds one day each,
 * with sunrise and sunset as local times such as "6:52AM".
 */
public class TBTSunriseAndSunsetResponse {

    @SerializedName("astronomy")
    public Astronomy astronomy;

    public static class Astronomy {
        @SerializedName("astronomy")
        public List<TBTAstronomy> astronomy;
    }

    public static class TBTAstronomy {
        @SerializedName("sunrise")
        public String sunrise;

        @SerializedName("sunset")
        public String sunset;

        @SerializedName("utcTime")
        public String utcTime;

        /**
         * Hours and minutes from now until today's sunset, (0, 0) once it has passed, or null when
         * the sunset time cannot be read.
         */
        public Pair<Long, Long> getRemainingDayLigh() {
            return getRemainingDayLigh(new Date());
        }

        Pair<Long, Long> getRemainingDayLigh(Date now) {
            if (sunset == null) {
                return null;
            }
            Date time;
            try {
                time = new SimpleDateFormat("h:mma", Locale.US).parse(sunset.trim().toUpperCase(Locale.US));
            } catch (ParseException e) {
                return null;
            }
            Calendar sunsetToday = Calendar.getInstance();
            sunsetToday.setTime(now);
            Calendar parsed = Calendar.getInstance();
            parsed.setTime(time);
            sunsetToday.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
            sunsetToday.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
            sunsetToday.set(Calendar.SECOND, 0);
            sunsetToday.set(Calendar.MILLISECOND, 0);
            long minutes = Math.max(0, (sunsetToday.getTimeInMillis() - now.getTime()) / 60000L);
            return new Pair<>(minutes / 60, minutes % 60);
        }
    }

    /**
     * Today's entry (the first day of the report), or null when the report holds none.
     */
    public TBTAstronomy getAstronomyInfo() {
        if (astronomy == null || astronomy.astronomy == null || astronomy.astronomy.isEmpty()) {
            return null;
        }
        return astronomy.astronomy.get(0);
    }
}
