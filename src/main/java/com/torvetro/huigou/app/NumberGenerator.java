package com.torvetro.huigou.app;

import org.joda.time.LocalDateTime;

/**
 * The server's clock, kept as an offset from the device clock once setServerTime has been called
 * (until then the device time), and the numbers taken from it.
 */
public class NumberGenerator {

    private static NumberGenerator instance;

    public static synchronized NumberGenerator getInstance() {
        if (instance == null) {
            instance = new NumberGenerator();
        }
        return instance;
    }

    // Server time minus device time, in milliseconds
    private long offset;
    private long lastNumber;

    private NumberGenerator() {
    }

    public void setServerTime(LocalDateTime serverTime) {
        offset = serverTime.toDateTime().getMillis() - System.currentTimeMillis();
    }

    /**
     * The current server time.
     */
    public LocalDateTime getCurrentTime() {
        return new LocalDateTime(System.currentTimeMillis() + offset);
    }

    /**
     * The server time as yyyyMMddHHmmssSSS digits, raised by one where needed so that each number
     * is greater than the one before: two calls in one millisecond still get different numbers.
     */
    public synchronized String nextNumber() {
        long number = Long.parseLong(getCurrentTime().toString("yyyyMMddHHmmssSSS"));
        if (number <= lastNumber) {
            number = lastNumber + 1;
        }
        lastNumber = number;
        return String.valueOf(number);
    }

    /**
     * The server date as yyyyMMdd, so the serial kept under this key starts anew each day.
     */
    public String getKeySuffix() {
        return getCurrentTime().toString("yyyyMMdd");
    }
}
