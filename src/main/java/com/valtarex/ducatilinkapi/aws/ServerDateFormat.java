package com.valtarex.ducatilinkapi.aws;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The servers' date format, one instance shared by the adapter's mappers on parallel io threads:
 * a SimpleDateFormat works in its own calendar and number format, so each parse and format holds
 * them alone.
 */
public class ServerDateFormat extends SimpleDateFormat {

    public ServerDateFormat(String pattern, Locale locale) {
        super(pattern, locale);
    }

    @Override
    public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        return super.format(date, toAppendTo, pos);
    }

    @Override
    public synchronized Date parse(String text, ParsePosition pos) {
        return super.parse(text, pos);
    }
}
