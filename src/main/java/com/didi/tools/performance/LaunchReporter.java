package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchTracker;

import java.util.Map;

/**
 * 仅用于启动汇报方面的工具
 */
public class LaunchReporter {

    /**
     * Report the launch data.
     *
     * @param launchData The data to report.
     */
    public static void report(Map<String, Object> launchData) {
        // Each method here only forwards to LaunchTracker and adds no checks, so null maps or null
        // stage names reach the tracker unchanged.
        LaunchTracker.report(launchData);
    }

    /**
     * Record the duration of a custom stage.
     *
     * @param stage Name of custom stage.
     * @param duration The time of custom stage spends.
     */
    public static void recordDuration(String stage, long duration) {
        LaunchTracker.recordDuration(stage, duration);
    }

    /**
     * 上报Page的加载内容
     *
     * @param pageLoad The page load data.
     */
    public static void reportPageData(Map<String, Object> pageLoad) {
        LaunchTracker.reportPageData(pageLoad);
    }
}
