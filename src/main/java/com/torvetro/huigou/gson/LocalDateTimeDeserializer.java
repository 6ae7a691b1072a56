/*
 * Gson deserializer that reads a JSON string into a Joda LocalDateTime, accepting the same date
 * and time layout separated either by a literal T or by a space.
 */
package com.torvetro.huigou.gson;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocalDateTimeDeserializer implements JsonDeserializer<LocalDateTime> {

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            String jsonStr = json.getAsJsonPrimitive().getAsString();
            DateTimeFormatter dateTimeFormatter;
            // Any T anywhere in the string selects the T pattern; otherwise a single space must
            // separate the eight date digits from HH:mm:ss.
            if (jsonStr.contains("T")) {
                dateTimeFormatter = DateTimeFormat.forPattern("yyyyMMdd'T'HH:mm:ss");
            } else {
                dateTimeFormatter = DateTimeFormat.forPattern("yyyyMMdd HH:mm:ss");
            }
            LocalDateTime localDateTime = dateTimeFormatter.parseLocalDateTime(jsonStr);
            return localDateTime;
        } catch (UnsupportedOperationException|IllegalArgumentException e) {
            // Parse failures are logged and mapped to null so one bad value does not abort the
            // rest of deserialization.
            Log.e("LocalDateTimeDeser..", "deserialize: ", e);
            return null;
        }
    }
}
