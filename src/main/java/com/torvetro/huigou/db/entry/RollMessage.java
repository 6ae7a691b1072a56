/*
 * One RollMessage record: a long id and a text String, read and set through plain accessors with
 * no checks.
 */
package com.torvetro.huigou.db.entry;

public class RollMessage {
    private long id;
    private String text;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
