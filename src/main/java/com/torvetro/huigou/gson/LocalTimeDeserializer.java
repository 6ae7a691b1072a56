/*
 * Gson deserializer that takes the time of day, as a Joda LocalTime, out of a full compact
 * date-time string; the date part must still be present and valid for parsing to succeed.
 */
package com.torvetro.huigou.gson;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocalTimeDeserializer implements JsonDeserializer<LocalTime> {

    @Override
    public LocalTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            String jsonStr = json.getAsJsonPrimitive().getAsString();

            // Only the T-separated form is accepted here, so a bare time such as 08:30:00 fails to
            // parse.
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyyMMdd'T'HH:mm:ss");
            LocalDateTime localDateTime = dateTimeFormatter.parseLocalDateTime(jsonStr);
            return localDateTime.toLocalTime();
        } catch (UnsupportedOperationException|IllegalArgumentException e) {
            Log.e("LocalTimeDeserializer", "deserialize: ", e);
            // On a mismatch the error is logged and the field becomes null.
            return null;
        }
    }
}
