/*
 * Holds the parameter names used in upgrade tracking events, plus the suffix that, appended to the
 * host package name, forms the FileProvider authority.
 */
package com.didichuxing.upgrade.tracking;

public interface TrackKeys {
    String versionId = "version_id";

    String taskId = "task_id";

    String updateType = "update_type";

    String errorCode = "error_code";

    String errorReason = "error_reason";

    String ip = "ip";

    String network = "network";

    String timeLong = "time_long";

    String operator = "operator";

    String downloadType = "download_type";

    String retryTimes = "retry_times";

    /**
     * Must match the authority of a FileProvider declared for the package, or getUriForFile in
     * UpgradeNotifier throws.
     */
    String fileProviderSuffix = ".mas.upgrade.fileProvider";

    String retryReason = "retry_reason";
}
