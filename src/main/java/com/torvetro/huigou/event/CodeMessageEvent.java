/*
 * Event carrying a public integer code and a message string.
 */
package com.torvetro.huigou.event;

public class CodeMessageEvent {
    public int code;
    public String message;

    public CodeMessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
