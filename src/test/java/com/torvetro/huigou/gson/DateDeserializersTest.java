/*
 * Checks the three Joda deserializers through a Gson registered the way the app registers them.
 * One JSON row maps a date-time, a date and a time, and each is read from the server's compact
 * form, either with a space or with T between the date and the time. Strings that do not fit that
 * form come back as null fields instead of making the parse throw.
 */
package com.torvetro.huigou.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateDeserializersTest {

    /**
     * Gson fills these fields by name, so the JSON keys rq, day and time must match them.
     */
    static class Row {
        LocalDateTime rq;
        LocalDate day;
        LocalTime time;
    }

    /** Registered as util/NetUtils registers them. */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeDeserializer())
            .registerTypeAdapter(LocalDate.class, new LocalDateDeserializer())
            .registerTypeAdapter(LocalTime.class, new LocalTimeDeserializer())
            .create();

    @Test
    public void readsTheServersDateForms() {
        Row row = gson.fromJson("{\"rq\":\"20200102 13:04:05\",\"day\":\"20200102T13:04:05\",\"time\":\"20200102T13:04:05\"}", Row.class);

        assertEquals(new LocalDateTime(2020, 1, 2, 13, 4, 5), row.rq);
        assertEquals(new LocalDate(2020, 1, 2), row.day);
        assertEquals(new LocalTime(13, 4, 5), row.time);
        // The T separator yields the same LocalDateTime as the space form above.
        assertEquals(new LocalDateTime(2020, 1, 2, 13, 4, 5), gson.fromJson("{\"rq\":\"20200102T13:04:05\"}", Row.class).rq);
    }

    @Test
    public void malformedDatesBecomeNull() {
        // The cases are a dashed date, a date with no time, and text that is no date at all.
        Row row = gson.fromJson("{\"rq\":\"2020-01-02\",\"day\":\"20200102\",\"time\":\"x\"}", Row.class);

        assertNull(row.rq);
        assertNull(row.day);
        assertNull(row.time);
    }
}
