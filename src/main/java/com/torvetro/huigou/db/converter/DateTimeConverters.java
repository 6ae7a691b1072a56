/*
 * Converts Joda-Time local date-times, dates and times to and from strings for storage. Each
 * method maps null to null. The date and time parsers also return null for empty or unparsable
 * text, after logging the error.
 */
package com.torvetro.huigou.db.converter;

import android.text.TextUtils;
import android.util.Log;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public class DateTimeConverters {
    /**
     * Empty or null text gives null. Otherwise the LocalDateTime constructor parses the ISO text,
     * and a malformed value throws rather than returning null.
     */
    public static LocalDateTime stringToDateTime(String value) {
        return TextUtils.isEmpty(value) ? null : new LocalDateTime(value);
    }
    public static String dateTimeToString(LocalDateTime value) {
        return value == null ? null : value.toString();
    }

    public static LocalDate stringToLocalDate(String value) {
        if(TextUtils.isEmpty(value)){
            return null;
        }
        try {
            return DateTimeFormat.forPattern("yyyy-MM-dd").parseLocalDate(value);
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            Log.e("Converters", "string2LocalDate: ", e);
            return null;
        }
    }
    public static String localDateToString(LocalDate date) {
        return date == null ? null : date.toString("yyyy-MM-dd");
    }

    public static LocalTime stringToLocalTime(String value) {
        if(TextUtils.isEmpty(value)){
            return null;
        }
        try {
            return DateTimeFormat.forPattern("HH:mm").parseLocalTime(value);
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            Log.e("Converters", "string2LocalTime: ", e);
            return null;
        }
    }
    public static String localTimeToString(LocalTime time) {
        // Seconds are dropped, so 09:05:30 is stored as "09:05" and reads back as 09:05.
        return time == null ? null : time.toString("HH:mm");
    }
}
