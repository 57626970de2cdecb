/*
 * Describes one waypoint: its RpcPoi and RpcCity, its address type, whether it has already been
 * passed, whether it may be edited, and where it came from.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 途经点
 */
public class WayPointDataPair implements Serializable {

    /**
     * 点位是否经过
     */
    public boolean isHasPass = false;
    public int addressType;

    /**
     * 是否可以编辑
     */
    public boolean isEnableEdit = true;
    /**
     * Candidate values for sourceType, which otherwise stays the empty string.
     */
    public static String SOURCE_SUG = "sug";
    public static String SOURCE_REC = "rec";

    /**
     * 当前点的来源，默认为空
     */
    public String sourceType = "";

    public RpcPoi rpcPoi;
    private static final long serialVersionUID = 44383079964702234L;

    public RpcCity rpcCity;

    public WayPointDataPair() {
    }

    /**
     * Leaves sourceType empty, isEnableEdit true and rpcCity null.
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi poi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = poi;
    }

    /**
     * Prints only addressType and rpcPoi; the pass state, edit flag, source and city are left out.
     */
    @Override
    public String toString() {
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }
}
