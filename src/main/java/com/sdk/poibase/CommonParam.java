/*
 * Base params class that is Serializable and Cloneable. getBaseParams builds a new HashMap each
 * call, so callers may add to it freely, and caller_id is put even when callerId is null, since
 * HashMap allows null values.
 */
package com.sdk.poibase;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Params every POI request carries.
 */
public class CommonParam implements Serializable, Cloneable {

    public String callerId;

    /**
     * A new mutable map of these params each call.
     */
    public Map<String, Object> getBaseParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("caller_id", callerId);
        return params;
    }
}
