/*
 * A point as returned by the service, with base and extended info and the id of the search it came
 * from. All its parts are Serializable, so a whole RpcPoi can go through Java serialization.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A point of interest as the POI service returns it.
 */
public class RpcPoi implements Serializable {

    public RpcPoiBaseInfo base_info;
    public RpcPoiExtendInfo extend_info;
    public String searchId;

    /**
     * Has base info at a position other than the 0,0 of an empty reply.
     */
    public boolean isValid() {
        // Only both coordinates exactly zero fail: lat 0 with lng 5 is valid, and so is 0.0001, 0.
        return base_info != null && !(base_info.lat == 0 && base_info.lng == 0);
    }

    @Override
    public String toString() {
        // A null base_info prints as null rather than throwing.
        return "RpcPoi{" + (base_info == null ? "null" : base_info.displayname + "(" + base_info.lat + ","
                + base_info.lng + ")") + ", searchId=" + searchId + "}";
    }
}
