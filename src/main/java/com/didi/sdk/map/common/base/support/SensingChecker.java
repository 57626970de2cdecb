/*
 * Decides whether a pixel distance, once divided by screen density, lies within a zoom-level
 * threshold. The table used depends on the sensing type.
 */
package com.didi.sdk.map.common.base.support;

import android.content.Context;

import com.didi.sdk.map.mappoiselect.config.MapCodes;
import com.didi.sdk.util.ScreenUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 范围检测工具类
 */
public class SensingChecker {

    /**
     * 感知类型
     */
   @Retention(RetentionPolicy.SOURCE)
    public @interface  SensingTypeDef{}

    public static final String destinationSensingType = "destination_sensing_type";
    public static final String syncDepartureSensingType = "sync_departure_sensing_type";

    /**
     * A null context or a negative distance returns false before the type is checked.
     */
    public static boolean isWithinSensingRange(double distancePx, int scaleLevel,
                                              Context context, String type) {
        if (null == context) {
            return false;
        }
        if (distancePx < 0) {
            return false;
        }
        boolean isWithin;
        double distance2Meter = distancePx / ScreenUtil.getScreenDensity(context);

        // 如果是同步上车点逻辑
        if (syncDepartureSensingType.equals(type)) {
            // Example: 150 px at density 2.0 gives 75, which is then compared with
            // MapCodes.getCode for the level.
            isWithin = (distance2Meter <= MapCodes.getCode(scaleLevel));
        } else if (destinationSensingType.equals(type)) {// 目的地逻辑
            isWithin = (distance2Meter <= PoiUtils.getScaleForLevel(scaleLevel));
        } else {// 默认
            // Destination and any other type, including null, use the ZoomLevels table, so 75 at
            // level 6 (threshold 75) counts as within.
            isWithin = (distance2Meter <= PoiUtils.getScaleForLevel(scaleLevel));
        }
        return isWithin;
    }
}
