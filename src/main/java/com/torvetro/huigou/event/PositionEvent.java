/*
 * Event carrying a single integer position.
 */
package com.torvetro.huigou.event;

public class PositionEvent {
    public int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
