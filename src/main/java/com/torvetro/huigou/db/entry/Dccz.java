/*
 * Holds one DCCZ row and builds the SQL that either removes rows by by1 or inserts a row only when
 * no row with the same by1 exists. Both builders pass every text value through escape before
 * quoting it, and each statement they return ends with a pipe.
 */
package com.torvetro.huigou.db.entry;

import org.joda.time.LocalDateTime;

public class Dccz {
    private long id;
    private String zh;
    private String yhmc;
    private String by1;
    private String by2;
    private Float by3;
    private Float by4;
    private LocalDateTime by5;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public String getYhmc() {
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public String getBy1() {
        return by1;
    }

    public void setBy1(String by1) {
        this.by1 = by1;
    }

    public String getBy2() {
        return by2;
    }

    public void setBy2(String by2) {
        this.by2 = by2;
    }

    public Float getBy3() {
        return by3;
    }

    public void setBy3(Float by3) {
        this.by3 = by3;
    }

    public Float getBy4() {
        return by4;
    }

    public void setBy4(Float by4) {
        this.by4 = by4;
    }

    public LocalDateTime getBy5() {
        return by5;
    }

    public void setBy5(LocalDateTime by5) {
        this.by5 = by5;
    }

    /**
     * Deletes every DCCZ row whose by1 equals the argument. For a by1 of O'K the condition reads
     * by1 = 'O''K'.
     */
    public static String deleteByBy1Sql(String by1) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM dccz WHERE by1 = '");
        builder.append(escape(by1));
        builder.append("'|");
        return builder.toString();
    }

    /**
     * Wraps the INSERT in IF NOT EXISTS on by1, so repeated calls for the same by1 add no second
     * row. BY3 and BY4 are always written as NULL whatever by3 and by4 hold. getBy5 must not be
     * null, or the call to toString throws before any SQL is returned.
     */
    public static String insertSql(Dccz item) {
        StringBuilder builder = new StringBuilder();
        builder.append("BEGIN");
        // Fragments are joined with no separator, so each fragment after BEGIN starts with spaces
        // to keep the keywords apart.
        builder.append("    IF NOT EXISTS (SELECT * FROM DCCZ");
        builder.append("                    WHERE by1 = '").append(escape(item.getBy1())).append("')");
        builder.append("   BEGIN");
        builder.append(
                "        INSERT INTO DCCZ (ZH, YHMC, BY1, BY2, BY3, BY4, BY5)");
        builder.append("  VALUES ('").append(escape(item.getZh())).append("'");
        builder.append(", '").append(escape(item.getYhmc())).append("'");
        builder.append(", '").append(escape(item.getBy1())).append("'");
        builder.append(", '").append(escape(item.getBy2())).append("'");
        builder.append(", null, null, '");
        // Joda formats the value as year-month-day, then hours, minutes and seconds on a 24-hour
        // clock, each part zero-padded.
        builder.append(item.getBy5().toString("yyyy-MM-dd HH:mm:ss"));
        builder.append("')");
        builder.append("    END");
        builder.append(" END|");
        return builder.toString();
    }

    // Doubles single quotes so a value cannot end its SQL string literal.
    private static String escape(String value) {
        // String.valueOf turns a null field into the four characters null, so a missing value
        // becomes the quoted text 'null' rather than SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }
}
