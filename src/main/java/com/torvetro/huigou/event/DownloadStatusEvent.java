/*
 * Event carrying one Status value, either SUCCESS or ERROR.
 */
package com.torvetro.huigou.event;

public class DownloadStatusEvent {
    public Status status;

    public DownloadStatusEvent(Status status) {
        this.status = status;
    }

    public enum Status {
        SUCCESS,
        ERROR
    }
}
