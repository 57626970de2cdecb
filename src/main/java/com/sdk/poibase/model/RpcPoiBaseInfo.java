/*
 * Coordinates as doubles, defaulting to 0.0, plus text fields and an optional tag list. PoiTag is
 * Serializable too, so a POI with tags serializes.
 */
package com.sdk.poibase.model;

import java.io.Serializable;
import java.util.List;

public class RpcPoiBaseInfo implements Serializable {

    public double lat;
    public double lng;
    public String displayname;
    public String address;
    public String poi_id;
    public List<PoiTag> poi_tag;

    public static class PoiTag implements Serializable {
        public String name;
    }
}
