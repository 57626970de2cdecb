/*
 * Stand-in for the map SDK, which no registry serves: plain values, no drawing.
 */
package com.didi.common.map;

public enum MapVendor {
    DIDI, GOOGLE, TENCENT, AMAP, DMAP_ONLY
}
