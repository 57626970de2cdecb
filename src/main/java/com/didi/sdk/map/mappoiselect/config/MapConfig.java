/*
 * Reads remote toggles and experiment parameters from the Apollo SDK to choose map zoom levels, a
 * drag snapping rate and several on/off switches for picking a point on the map. Each static
 * method fetches its toggle on every call and keeps no cache, so callers can use them in any
 * order. Most methods return a hard-coded default when their toggle is not allowed: 14 for minimum
 * zoom, 17 for normal zoom, 18 for the pickup-confirm zoom and 0.05 for the snap rate.
 */
package com.didi.sdk.map.mappoiselect.config;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.Toggle;

public class MapConfig {

    public static final String TAG = "rfyuteehodhtndrresvjsafc";

    private static final String ROAM_FOLD_STRATEGY_KEY = "roam_mapPickUpTitle_foldStrategy";

    private static final String MIN_MAPLEVEL_KEY = "min_maplevel";
    private static final String NORMAL_MAPLEVEL_KEY = "normal_maplevel";
    private static final String HOMEPAGE_BESTVIEW_KEY = "map_homepage_bestview_maplevel_android";

    private static final String NORMAL_MAPLEVEL_WIDGET_KEY = "normal_maplevel_widget";
    private static final String MIN_MAPLEVEL_WIDGET_KEY = "min_maplevel_widget";

    /**
     * Fallback minimum zoom, used when a toggle is off or the business name is not recognised.
     */
    private static final float DEFAULT_MIN_LEVEL = 14f;
    public static final float DEFAULT_ZOOM_LEVEL = 17f;

    private static final String CONFIRM_START_BESTVIEW_KEY = "map_confirmstart_bestview_maplevel_android";

    private static final float DEFAULT_CONFIRM_LEVEL = 18f;

    public static final String DISABLE_FIX_STARTBIZ_MOVE_MAP_KEY = "map_disable_fix_startbiz_move_map_to_rgeo";

    // ========== 吸地 距离百分比默认值 ==========
    private static final float DEFAULT_ADSORB_RATE = 0.05f;

    /**
     * Shared by isRemoveRegoReplace and isRemoveFenceBeforeRequest; each reads its own integer
     * parameter from this toggle's experiment.
     */
    private static final String BUG_FIX_RESET_CONTROL_KEY = "map_bug_fix_reset_control";

    private static final String REMOVE_REGO_REPLACE_KEY = "remove_rego_replace";
    private static final String REMOVE_FENCE_BEFORE_REQUEST_KEY = "remove_fence_before_request";

    private static final String KF_HOMEPAGE_BESTVIEW_AB_KEY = "kf_homepage_bestview_maplevel_AB";

    /**
     * Hard-wired to true; no toggle is consulted.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static float getKfHomepageMinLevel() {
        Toggle kfHomepageSwitch = Apollo.getToggle(KF_HOMEPAGE_BESTVIEW_AB_KEY);
        if (kfHomepageSwitch.allow()) {

            Experiment experiment = kfHomepageSwitch.getExperiment();
            return experiment.getParam(MIN_MAPLEVEL_KEY, DEFAULT_MIN_LEVEL);
        }

        return DEFAULT_MIN_LEVEL;

    }

    public static boolean isRoamFoldStrategyEnabled() {
        return Apollo.getToggle(ROAM_FOLD_STRATEGY_KEY).allow();
    }

    /**
     * The audio case ignores isMapWidget and reads the normal key. For example, isMapWidget=true
     * with isAudio=true reads normal_maplevel, while isMapWidget=true with isAudio=false reads
     * normal_maplevel_widget. With the toggle off, the result is 17.
     */
    public static float getHomepageLevel(boolean isMapWidget, boolean isAudio) {
        Toggle homepageSwitch = Apollo.getToggle(HOMEPAGE_BESTVIEW_KEY);

        if (homepageSwitch.allow()) {

            Experiment experiment = homepageSwitch.getExperiment();

            if (isAudio) {
                return experiment.getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_ZOOM_LEVEL);
            }

            return experiment.getParam(isMapWidget ? NORMAL_MAPLEVEL_WIDGET_KEY : NORMAL_MAPLEVEL_KEY, DEFAULT_ZOOM_LEVEL);
        }

        return DEFAULT_ZOOM_LEVEL;
    }

    public static float getConfirmStartNormalLevel() {
        Toggle confirmStartSwitch = Apollo.getToggle(CONFIRM_START_BESTVIEW_KEY);
        if (confirmStartSwitch.allow()) {
            Experiment experiment = confirmStartSwitch.getExperiment();
            return experiment.getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_CONFIRM_LEVEL);
        }
        return DEFAULT_CONFIRM_LEVEL;
    }

    /**
     * Only "homepage" and "pickupconfirm" consult a toggle; any other biz returns 14 directly. A
     * null biz also returns 14, because equals is called on the literal.
     */
    public static float getBestViewLevel(String biz, boolean isMapWidget) {
        float minLevel = DEFAULT_MIN_LEVEL;
        if ("homepage".equals(biz)) {
            Toggle homepageSwitch = Apollo.getToggle(HOMEPAGE_BESTVIEW_KEY);
            if (homepageSwitch.allow()) {
                Experiment experiment = homepageSwitch.getExperiment();
                minLevel = experiment.getParam(isMapWidget ? MIN_MAPLEVEL_WIDGET_KEY : MIN_MAPLEVEL_KEY, DEFAULT_MIN_LEVEL);
            }

        } else if ("pickupconfirm".equals(biz)) {
            Toggle confirmStartSwitch = Apollo.getToggle(CONFIRM_START_BESTVIEW_KEY);
            if (confirmStartSwitch.allow()) {
                Experiment experiment = confirmStartSwitch.getExperiment();
                minLevel = experiment.getParam(MIN_MAPLEVEL_KEY, DEFAULT_MIN_LEVEL);
            }
        }


        return minLevel;
    }

    public static boolean isDisableFixStartbizMoveMapToRgeo() {
        Toggle toggle = Apollo.getToggle(DISABLE_FIX_STARTBIZ_MOVE_MAP_KEY);
        return toggle.allow();
    }

    /**
     * Drag count chooses the parameter: 0 drags reads max_range, 1 reads middle_range, and 2 or
     * more reads min_range, each with a default of "0.05". A negative count or a disallowed toggle
     * keeps 0.05.
     */
    public static float getAdsorbRate(int mapDragTimes) {
        float nearestRate = DEFAULT_ADSORB_RATE;
        Toggle toggle = Apollo.getToggle("drag_map_5-1-0");
        if (toggle.allow()) {
            Experiment experiment = toggle.getExperiment();
            if (mapDragTimes == 0) {
                // Parameters arrive as strings and are parsed, so the stored value must be a float
                // literal for parseFloat to succeed.
                nearestRate = Float.parseFloat(experiment.getParam("max_range", "0.05"));
            } else if (mapDragTimes == 1) {
                nearestRate = Float.parseFloat(experiment.getParam("middle_range", "0.05"));
            } else if (mapDragTimes > 1) {
                nearestRate = Float.parseFloat(experiment.getParam("min_range", "0.05"));
            }
        }

        // allow() is queried again here only for the log message.
        MapLog.log(TAG, "getAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapDragTimes);
        return nearestRate;
    }

    public static boolean isRemoveRegoReplace() {
        Toggle resetControlSwitch = Apollo.getToggle(BUG_FIX_RESET_CONTROL_KEY);

        Experiment experiment = resetControlSwitch.getExperiment();
        int removeRegoReplace = experiment.getParam(REMOVE_REGO_REPLACE_KEY, 0);
        // Only the exact value 1 turns the behaviour on; a missing parameter (default 0) or any
        // other integer turns it off.
        return removeRegoReplace == 1;
    }

    public static boolean isRemoveFenceBeforeRequest() {
        Toggle resetControlSwitch = Apollo.getToggle(BUG_FIX_RESET_CONTROL_KEY);

        Experiment experiment = resetControlSwitch.getExperiment();
        int removeFenceBeforeRequest = experiment.getParam(REMOVE_FENCE_BEFORE_REQUEST_KEY, 0);
        // Same rule as isRemoveRegoReplace: only the value 1 enables it.
        return removeFenceBeforeRequest == 1;
    }

    // ======== 是否开启 poi 点周边吸地 ========
    public static boolean isDistanceAdsorbAfterPoiEnabled() {
        return Apollo.getToggle("android_enable_distance_adsorb_after_poi").allow();
    }
}
