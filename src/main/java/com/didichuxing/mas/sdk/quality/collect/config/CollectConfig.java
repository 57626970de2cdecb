/*
 * Holds collection settings as public mutable fields with defaults. Several instance fields take
 * their starting value from static fields, so a new object reflects whatever those statics hold
 * when it is constructed.
 */
package com.didichuxing.mas.sdk.quality.collect.config;

import java.util.concurrent.TimeUnit;

public class CollectConfig {
    public boolean sampleEnabled = false;
    public boolean reportEnabled = false;
    public boolean traceEnabled = false;
    public boolean cacheEnabled = false;
    public boolean offlineEnabled = false;
    public int sampleRatePercent = 95;
    public long pollIntervalMillis = 500;
    public String[] allowedHosts = null;
    public int concurrency = 2;
    public String[] blockedHosts = null;
    public String[] excludedPaths = null;
    /**
     * This and the following six fields copy the non-final static defaults when an object is
     * built; changing a static later affects only objects created afterwards.
     */
    public long sessionTimeout = sessionTimeoutMillis;
    public int currentBatchSize = batchSize;
    public int currentMaxRecords = maxRecordCount;
    public int maxRetryAttempts = maxRetries;
    public int queueCapacity = queueLimit;
    public int bufferCapacity = maxBufferSize;
    public int currentTimeoutMillis = timeoutMillis;

    public int minSuccessPercent = 95;
    public static final long intervalMillis = 500;
    public static int maxRecordCount = 80;
    public static int batchSize = 10;
    public static long sessionTimeoutMillis = 300000;
    public static final int retryCount = 2;
    public static int maxRetries = 2;
    public static int queueLimit = 10;
    public static final long shortIntervalMillis = 500;
    public static int timeoutMillis = 20000;
    public static int maxBufferSize = 200;
    public static final int percentThreshold = 95;
    /**
     * Thirty days expressed in seconds: 30 × 86400 = 2592000.
     */
    public static final long retentionSeconds = TimeUnit.DAYS.toSeconds(30);
    public long idleIntervalMillis = 500;
    public long dataRetentionSeconds = retentionSeconds;
}
