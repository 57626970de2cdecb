/*
 * Builds parameter maps for the tech_upgrade_abnormal_data event and sends them through
 * OmegaTracker, which drops them without error when the Omega SDK is absent. Every report carries
 * the SDK version from UpgradeBuildConfig and an api_type telling which of the two report kinds it
 * is.
 */
package com.didichuxing.upgrade.tracking;

import com.didichuxing.upgrade.UpgradeBuildConfig;
import com.didichuxing.upgrade.task.UpgradeTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports abnormal upgrade events through Omega.
 */
public class UpgradeTracker {

    /**
     * Report with api_type "switch" and a fixed exceptional key, carrying no task details.
     */
    public static void reportSwitchAbnormal() {
        Map<String, Object> map = new HashMap<>();
        map.put("api_type", "switch");
        map.put("exceptional_key", "update");
        map.put("sdk_version", UpgradeBuildConfig.sdkVersion);
        OmegaTracker.getInstance().trackEventWithParams("tech_upgrade_abnormal_data", map);
    }

    /**
     * task must not be null, since its fields are read directly. exceptionalKey is passed through
     * unchanged, and the task's id, update type and version are added under the TrackKeys names.
     */
    public static void reportAbnormal(UpgradeTask task, String exceptionalKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_type", "v2");
        map.put("exceptional_key", exceptionalKey);
        map.put("sdk_version", UpgradeBuildConfig.sdkVersion);
        map.put(TrackKeys.taskId, task.taskId);
        map.put(TrackKeys.updateType, task.updateType);
        map.put(TrackKeys.versionId, task.versionId);
        OmegaTracker.getInstance().trackEventWithParams("tech_upgrade_abnormal_data", map);
    }
}
