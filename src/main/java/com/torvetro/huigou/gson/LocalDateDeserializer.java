/*
 * Gson deserializer that turns a JSON string in the compact yyyyMMdd'T'HH:mm:ss form into a Joda
 * LocalDate. It parses the full date-time and keeps only the date part.
 */
package com.torvetro.huigou.gson;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocalDateDeserializer  implements JsonDeserializer<LocalDate> {

    @Override
    public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            String jsonStr = json.getAsJsonPrimitive().getAsString();
            // The input needs eight date digits, a literal T, then hours:minutes:seconds; a bare
            // date without the time fails this pattern.
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyyMMdd'T'HH:mm:ss");
            LocalDateTime localDateTime = dateTimeFormatter.parseLocalDateTime(jsonStr);
            return localDateTime.toLocalDate();
        } catch (UnsupportedOperationException|IllegalArgumentException e) {
            // A mismatched string makes Joda throw IllegalArgumentException, which is logged and
            // turned into a null field instead of failing the whole parse.
            Log.e("LocalDateDeserializer", "deserialize: ", e);
            return null;
        }
    }
}
