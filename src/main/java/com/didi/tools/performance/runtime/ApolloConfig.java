/*
 * Reads the page-speed and launch-speed monitoring settings from the Apollo toggle
 * "app_speed_monitor" and logs each value it returns. Each method fetches the toggle again and
 * reads a parameter from its experiment only when the toggle is allowed. Otherwise it falls back
 * to an empty string or false.
 */
package com.didi.tools.performance.runtime;

import com.didi.tools.performance.scheme.Log;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

public class ApolloConfig {

    public static String getPageConfig() {
        Toggle config = Apollo.getToggle("app_speed_monitor", false);
        String result = "";
        if (config.isAllowed()) {
            result = config.getExperiment().getParam("page_config", "");
        }
        Log.Printer.getInstance().log("runtime-page ", "apollo netConfig" + "  " + result);
        return result;
    }

    public static boolean isPageSpeedEnabled() {
        Toggle config = Apollo.getToggle("app_speed_monitor", false);
        boolean result = false;
        if (config.isAllowed()) {
            // The flag is on only when the parameter is exactly "1". A missing parameter defaults
            // to "0", and any other text, such as "true", reads as false.
            result = config.getExperiment().getParam("is_page_speed_enable", "0").equals("1");
        }
        Log.Printer.getInstance().log("runtime-page ", "apollo isPageSpeedEnable" + "  " + result);
        return result;
    }

    public static boolean isLaunchSpeedEnabled() {
        Toggle config = Apollo.getToggle("app_speed_monitor", false);
        boolean result = false;
        if (config.isAllowed()) {
            result = config.getExperiment().getParam("is_launch_speed_enable", "0").equals("1");
        }
        Log.Printer.getInstance().log("runtime-page ", "apollo isLaunchSpeedEnable" + "  " + result);
        return result;
    }
}
