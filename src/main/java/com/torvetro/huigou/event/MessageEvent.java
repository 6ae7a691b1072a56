/*
 * Event carrying a message and a show flag; the one-argument constructor sets show to true.
 */
package com.torvetro.huigou.event;

public class MessageEvent {
    public String message;
    public boolean show;

    public MessageEvent(String message) {
        this.message = message;
        this.show = true;
    }

    public MessageEvent(String message, boolean show) {
        this.message = message;
        this.show = show;
    }
}
