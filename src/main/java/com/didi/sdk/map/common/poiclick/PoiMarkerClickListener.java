/*
 * Reacts to a POI marker click by letting the base listener handle it first, then, on the UI
 * thread, selecting the clicked POI with the "click_poi" and "frontend" labels, logging it and
 * moving the map camera to its coordinates.
 */
package com.didi.sdk.map.common.poiclick;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.listener.BasePoiClickListener;
import com.didi.sdk.map.common.base.listener.PoiClickListener;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.model.MapParam;
import com.didi.sdk.map.common.base.support.MapCameraHelper;
import com.didi.sdk.map.manager.MapManager;
import com.didi.sdk.util.UiThreadHandler;
import com.sdk.poibase.PoiBaseLog;
import com.sdk.poibase.model.RpcPoi;

public class PoiMarkerClickListener extends BasePoiClickListener {

    private PoiClickCallback handler;
    private MapParam model;

    public PoiMarkerClickListener(MapParam model, HpCommonPoiMarker marker, PoiClickCallback handler) {
        super(model, marker);
        this.model = model;
        this.handler = handler;
    }

    @Override
    public void onPoiClick(final PoiClickListener.ClickEvent event) {
        // The base handling runs synchronously, before the selection work is queued, so it always
        // happens first.
        super.onPoiClick(event);

        // Handle the selection on the UI thread
        UiThreadHandler.post( () -> handlePoiClick(event));
    }

    private void handlePoiClick(final PoiClickListener.ClickEvent event) {
        // The coordinates come from the POI's base_info and are reused for both the selection and
        // the camera move.
        LatLng latLng = new LatLng(event.getPoi().base_info.lat, event.getPoi().base_info.lng);
        PoiSelectManager.getInstance().selectPoi(event.getPoi(), true, latLng, MapManager.getInstance().getMapType(), "click_poi","frontend");

        RpcPoi startPoi = event.getPoi();
        PoiBaseLog.info("SearchRDMarkClickListener", "rdmarkeronclick click_rec move to %s", startPoi == null ? "no_start" : startPoi.toString());
        // Uses the map of the MapParam passed to the constructor.
        MapCameraHelper.moveCamera(model.getMap(), latLng, true);
    }
}
