/*
 * Chooses a map vendor from the host app's package name, read through AppInfoCollector from the
 * application context, together with the vendor the caller asks for and, for a few packages,
 * Apollo toggles. selectVendor tries exact package names first, then any name containing the
 * global keyword, and otherwise falls back to the caller's vendor, or DIDI when that is null. The
 * other public methods read Apollo toggles directly, and isHawaiiGoogleTileEnabled also gates on
 * the package. No state is kept between calls.
 */
package com.didi.common.mapvendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.security.safecollector.AppInfoCollector;

public class MapVendorSelector {

    private static final String didiKeyword = "didi";
    private static final String tencentKeyword = "tencent";
    /**
     * Matched as a substring rather than an exact name, so it catches any package containing it
     * that no earlier exact check matched.
     */
    private static final String didiGlobalKeyword = "didiglobal";

    private static final String providerPackage = "com.didichuxing.provider";
    private static final String psngerPackage = "com.sdu.didi.psnger";
    private static final String psgerNewMaptypeToggle = "didimap_android_psger_new_maptype_toggle";
    private static final String passengerMaptypeToggle = "didimap_android_passenger_maptype_toggle";

    private static final String gsuiPackage = "com.sdu.didi.gsui";
    private static final String newMapTypeToggle = "didimap_android_new_map_type_toggle";

    private static final String app99PaxPackage = "com.app99.pax";

    private static final String app99DriverPackage = "com.app99.driver";


    private static final String demoPackage = "com.didichuxing.map.maprouter.demo";

    private static final String gsuiTwPackage = "com.sdu.didi.gsui.tw";

    private static final String gsuiJpPackage = "com.sdu.didi.gsui.jp";

    private static final String gsuiHkPackage = "com.sdu.didi.gsui.hk";


    private static final String demoGlobalPackage = "com.didichuxing.map.maprouter.demo.global";
    private static final String demoHkPackage = "com.didichuxing.map.maprouter.demo.hk";
    private static final String demoJpPackage = "com.didichuxing.map.maprouter.demo.jp";
    private static final String demoTwPackage = "com.didichuxing.map.maprouter.demo.tw";

    private static final String didiGlobalDriverPackage = "com.didiglobal.driver";
    private static final String didiGlobalDriverAuPackage = "com.didiglobal.driver.au";

    /**
     * Read only for the provider package: when it allows, that package gets DIDI.
     */
    private static final String sofaDriverDidiMapToggle = "sofa_driver_didi_map";

    private static final String hawaiiShowGoogleTileToggle = "hawaii_show_google_tile_toggle";

    private static final String didiShareTrackPackage = "com.didi.sharetrack";

    private static final String mapTypeToggle = "didimap_android_map_type_toggle";
    private static final String mapTypeKey = "map_type";


    private static final String hwiNaviFeatureToggle = "didimap_android_hwi_navi_feature_toggle";
    private static final String naviFeatureKey = "NAVI_FEATURE";

    private static final String hwiNaviBobaoToggle = "didimap_android_hwi_navi_bobao_toggle";

    /**
     * Most exact package matches decide the vendor and ignore mapVendor. The passenger package
     * keeps only a GOOGLE request, the provider package with its toggle off falls through, and
     * every unmatched package returns mapVendor, or DIDI if it is null.
     */
    public static MapVendor selectVendor(MapVendor mapVendor, Context context) {

        // With no context or no application context this is empty, and the empty value matches
        // none of the equals checks below.
        final String packageName = getPackage(context);

        // In the passenger app only GOOGLE survives: DMAP_ONLY, null and every other value give
        // DIDI.
        if (packageName.equals(psngerPackage)) {
            if (mapVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (mapVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        }
        // The gsui package ignores mapVendor: the toggle switches it to TENCENT, and otherwise it
        // gets DIDI.
        if (packageName.equals(gsuiPackage)) {
            if (Apollo.getToggle(newMapTypeToggle).allow()) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        }
        // With its toggle off, the provider package leaves the chain without returning and reaches
        // the final fallback, so a TENCENT request stays TENCENT.
        if (providerPackage.equals(packageName)) {
            if (Apollo.getToggle(sofaDriverDidiMapToggle).allow()) {
                return MapVendor.DIDI;
            }
        } else if (app99PaxPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (app99DriverPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (gsuiTwPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (demoPackage.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (gsuiJpPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (gsuiHkPackage.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (demoPackage.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (demoTwPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (demoJpPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (demoHkPackage.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (didiGlobalDriverPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (demoGlobalPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (didiGlobalDriverAuPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (packageName.contains(didiGlobalKeyword)) {
            return MapVendor.GOOGLE;
        } else if (didiShareTrackPackage.equals(packageName)) {
            return MapVendor.DIDI;
        }
        // Reached by unmatched packages, by the empty name from a missing context, and by the
        // provider package when its toggle is off.
        return mapVendor == null ? MapVendor.DIDI : mapVendor;
    }


    /**
     * Checks whether the map type toggle is enabled.
     */
    public static boolean isMapTypeToggleEnabled() {
        return Apollo.getToggle(mapTypeToggle).allow();
    }

    /**
     * Returns true unconditionally and consults no toggle or package.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns the navi feature param of the hwi navi feature toggle,
     * or an empty string when the toggle is off.
     */
    public static String getNaviFeature() {
        IToggle hwiNaviToggle = Apollo.getToggle(hwiNaviFeatureToggle);
        if (hwiNaviToggle.allow()) {
            // The NAVI_FEATURE value is read as a String, with an empty string as the fallback.
            return hwiNaviToggle.getExperiment().getParam(naviFeatureKey, "");
        } else {
            return "";
        }
    }

    /**
     * 夏威夷显示google图层开关
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        // A null context gives false before any lookup, and every package except the passenger one
        // also gives false.
        if (context == null) {
            return false;
        }
        String packageName = getPackage(context);
        if (packageName.equals(psngerPackage)) {
            // This is the only lookup here that passes a second argument, true, to getToggle.
            return Apollo.getToggle(hawaiiShowGoogleTileToggle, true).allow();
        }
        return false;
    }

    /**
     * Returns the empty string, never null, so callers can call equals on the result without a
     * null check.
     */
    private static String getPackage(Context context) {
        String appName = "";
        if (context != null && context.getApplicationContext() != null) {
            appName = AppInfoCollector.getPackageName(context.getApplicationContext());
        }
        return appName;
    }


}
