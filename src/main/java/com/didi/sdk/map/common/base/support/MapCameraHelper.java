/*
 * Null-guarded wrapper over Map.moveCamera that builds the CameraPosition from a bare target.
 */
package com.didi.sdk.map.common.base.support;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.LatLng;

public class MapCameraHelper {

    /**
     * Points the map's camera at target; nothing happens without a map or target.
     */
    public static void moveCamera(Map map, LatLng target, boolean animated) {
        if (map == null || target == null) {
            return;
        }
        // animated passes through unchanged to Map.moveCamera.
        map.moveCamera(new CameraPosition(target), animated);
    }
}
