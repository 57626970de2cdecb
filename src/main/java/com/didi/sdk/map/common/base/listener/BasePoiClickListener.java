/*
 * Base click handler: stores the POI on the marker and logs it; subclasses that override
 * onPoiClick must call super to keep that.
 */
package com.didi.sdk.map.common.base.listener;

import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.model.MapParam;
import com.didi.sdk.map.mappoiselect.config.MapLog;

/**
 * Marks the clicked POI on its marker; subclasses add what the click does.
 */
public class BasePoiClickListener implements PoiClickListener {

    protected final MapParam mapParam;
    protected final HpCommonPoiMarker marker;

    public BasePoiClickListener(MapParam mapParam, HpCommonPoiMarker marker) {
        this.mapParam = mapParam;
        this.marker = marker;
    }

    @Override
    public void onPoiClick(ClickEvent event) {
        // A null marker is allowed; the click is then only logged.
        if (marker != null) {
            marker.setClickedPoi(event.getPoi());
        }
        MapLog.log("BasePoiClickListener", "onPoiClick " + event.getPoi());
    }
}
