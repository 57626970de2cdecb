/*
 * Immutable carrier of one timestamp; it is Serializable, so lists of records can be written
 * through Java object streams.
 */
package com.didichuxing.tracklib.model;

import java.io.Serializable;

/**
 * One tracked record, stamped with the time it was taken.
 */
public class TrackRecord implements Serializable {

    private final long timeStamp;

    public TrackRecord(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
