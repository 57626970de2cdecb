/*
 * Persists a queue's current contents to one file per cache id, under a directory fixed once by
 * init. Each save copies the queue into a new ArrayList and overwrites the whole file, so the file
 * always holds the latest full queue in order. init must run before save, because the directory
 * stays null until then.
 */
package com.didichuxing.tracklib.util;

import android.content.Context;

import com.didichuxing.tracklib.config.TrackerConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Queue;

/**
 * Saves record queues as files under the app's files dir + TrackerConstants.trackerDirPath, one
 * file per cache id, as a serialized ArrayList of the records in queue order.
 */
public class QueueStore {

    /**
     * Volatile so a directory set by init on one thread is seen by save on another.
     */
    private static volatile File directory;

    /**
     * Called by the app start.
     */
    public static void init(Context context) {
        directory = new File(context.getFilesDir() + TrackerConstants.trackerDirPath);
    }

    public static File fileOf(long cacheId) {
        // The cache id in decimal is the file name, so each id maps to exactly one file.
        return new File(directory, String.valueOf(cacheId));
    }

    /**
     * Replaces what was saved under cacheId; a failure is logged.
     */
    public static void save(Queue<?> queue, long cacheId) {
        // Run on every save, so missing folders are created again even if they were deleted
        // between saves.
        directory.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(cacheId)))) {
            // Every queued element must be Serializable; one that is not makes the write throw,
            // which the catch below logs.
            out.writeObject(new ArrayList<>(queue));
        } catch (Exception e) {
            TrackLog.log("[QueueStore] save " + cacheId + " failed: " + e);
        }
    }
}
