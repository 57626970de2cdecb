/*
 * Click contract for map POIs; ClickEvent carries the clicked RpcPoi, which BasePoiClickListener
 * stores on its marker.
 */
package com.didi.sdk.map.common.base.listener;

import com.sdk.poibase.model.RpcPoi;

public interface PoiClickListener {

    void onPoiClick(ClickEvent event);

    class ClickEvent {

        private final RpcPoi poi;

        public ClickEvent(RpcPoi poi) {
            this.poi = poi;
        }

        public RpcPoi getPoi() {
            return poi;
        }
    }
}
