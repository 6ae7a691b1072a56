package com.torvetro.huigou.bean;

import org.joda.time.LocalDateTime;

/**
 * Result row of "select current_timestamp as ct": the server's current time.
 */
public class Ct {

    public LocalDateTime ct;
}
