/*
 * Public fields in Java's default serialized form, so renaming a field breaks data that was
 * serialized earlier.
 */
package com.sdk.poibase.model.common;

import java.io.Serializable;

/**
 * A saved place: home or company.
 */
public class RpcCommonPoi implements Serializable {

    public String address;
    public String poi_id;
    public double longitude;
    public double latitude;
}
