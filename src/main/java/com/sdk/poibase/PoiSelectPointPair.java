/*
 * Pairs a selected RpcPoi with its address type, source type and RpcCity, and can report whether
 * the point is usable and produce a copy. Validity needs both a non-null rpcPoi and
 * rpcPoi.isValid() returning true. copy relies on Object.clone, so the copy is shallow and shares
 * the same rpcPoi and rpcCity objects with the original.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable,Cloneable {
    public int addressType;
    public RpcPoi rpcPoi;
    public int sourceType;
    private static final long serialVersionUID = -8924097149589702118L;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public PoiSelectPointPair() {

    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;

    }


    public boolean isRpcPoiValid() {
        return rpcPoi != null && rpcPoi.isValid();
    }

    /**
     * The class implements Cloneable, so Object.clone succeeds, the catch branch is not reached
     * and a new instance is returned.
     */
    public PoiSelectPointPair copy() {
        PoiSelectPointPair copy = null;
        try {
            copy = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    public RpcCity rpcCity;

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
