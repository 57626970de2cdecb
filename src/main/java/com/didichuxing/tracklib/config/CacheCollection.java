/*
 * Keeps an in-memory FIFO queue of timestamped records for one cache id and filters each incoming
 * record before queuing it. add checks a minimum spacing and, optionally, a repeated timestamp,
 * both against the last accepted record. It then appends the record and hands the whole queue to
 * QueueStore.save. Readers can take a copy, drain the queue, or select records by time window or
 * by position. The queue is a ConcurrentLinkedQueue, so iterating it never throws when another
 * thread changes it.
 */
package com.didichuxing.tracklib.config;

import com.didichuxing.tracklib.model.TrackRecord;
import com.didichuxing.tracklib.util.QueueStore;
import com.didichuxing.tracklib.util.TrackLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CacheCollection<T extends TrackRecord> {

    private static final String TAG = "CacheCollection";

    private Queue<T> queue = new ConcurrentLinkedQueue<T>();
    private long cacheId;
    private long minInterval = 0;
    private boolean allowDuplicates = true;
    /**
     * Most recently accepted record; both filters in add compare against it, and neither clear nor
     * drainAll resets it.
     */
    private T lastRecord;

    public CacheCollection(long cacheId, boolean allowDuplicates) {
        this.cacheId = cacheId;
        this.allowDuplicates = allowDuplicates;
    }

    public CacheCollection(long cacheId) {
        this(cacheId, true);
    }

    /**
     * Order matters: lastRecord is set only after both checks pass, so a rejected record never
     * becomes the comparison point.
     */
    public void add(T record) {
        if (record == null) {
            return;
        }

        if (!passesMinInterval(record)) {
            return;
        }

        if (!isNewTimestamp(record)) {
            return;
        }

        queue.add(record);
        // The full queue is saved after every accepted record, not just the new one.
        QueueStore.save(queue, cacheId);
        lastRecord = record;
    }

    private boolean isNewTimestamp(T record) {
        if (allowDuplicates) {
            return true;
        }
        if (lastRecord == null) {
            return true;
        }
        // Only the immediately previous accepted record is checked, so a timestamp seen earlier
        // but not last is still accepted.
        return record.getTimeStamp() != lastRecord.getTimeStamp();
    }

    // Rejects records that follow the last accepted one by less than minInterval.
    private boolean passesMinInterval(T record) {
        if (minInterval <= 0 || lastRecord == null) {
            return true;
        }

        long delta = record.getTimeStamp() - lastRecord.getTimeStamp();
        // Example with minInterval 1000 and a last timestamp of 5000: 5400 gives a delta of 400
        // and is rejected, 6000 passes, and 4000 gives a negative delta and passes, so
        // out-of-order records are never dropped here.
        return delta <= 0 || delta >= minInterval;
    }

    public void setAllowDuplicates(boolean allow) {
        allowDuplicates = allow;
    }

    public List<T> snapshot() {
        return new ArrayList<>(queue);
    }

    /**
     * Polls until the queue reports empty; records that other threads add in the meantime may be
     * included.
     */
    public List<T> drainAll() {
        List<T> drained = new LinkedList<>();
        while (true) {
            T item = queue.poll();
            if (item == null) {
                break;
            }
            drained.add(item);
        }
        return drained;
    }

    public void clear() {
        queue.clear();
    }

    public long getCacheId() {
        return cacheId;
    }

    public void setCacheId(long cacheId) {
        this.cacheId = cacheId;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int size() {
        return queue.size();
    }

    /**
     * Returns the queue head, which is the oldest record still queued, or null when the queue is
     * empty.
     */
    public T peekLatest() {
        return queue.peek();
    }

    public void setMinInterval(long minInterval) {
        this.minInterval = minInterval;
    }

    public T getLastRecord() {
        return lastRecord;
    }

    /**
     * Measures age from that oldest queued record; an empty queue is never stale.
     */
    public boolean isStale(long thresholdMillis) {
        T latest = peekLatest();
        if (latest == null) {
            return false;
        }
        return System.currentTimeMillis() - latest.getTimeStamp() >= thresholdMillis;
    }

    public List<T> getBetween(long startMillis, long endMillis) {
        TrackLog.log("[CacheCollection] startMillis: " + startMillis + " endMillis: " + endMillis + " size: " + queue.size());
        List<T> selected = new LinkedList<>();
        // The window is half-open, [start, end); a non-positive bound or an empty range gives an
        // empty list.
        if (startMillis <= 0 || endMillis <= 0 || endMillis <= startMillis) {
            return selected;
        }

        for (T item : queue) {
            if (item.getTimeStamp() >= startMillis && item.getTimeStamp() < endMillis) {
                selected.add(item);
            }
        }

        return selected;
    }

    /**
     * Example: size 5 and count 2 give startIndex 3, so the items at positions 4 and 5 are kept. A
     * count at least the size returns everything, and a negative count makes the ArrayList
     * constructor throw IllegalArgumentException.
     */
    public List<T> getLast(int count) {
        List<T> selected = new ArrayList<>(count);
        int startIndex = queue.size() - count;
        if (startIndex < 0) {
            startIndex = 0;
        }
        int index = 0;
        for (T item : queue) {
            index++;
            if (index > startIndex) {
                selected.add(item);
            }
        }
        return selected;
    }

    public long getMinInterval() {
        return minInterval;
    }
}
