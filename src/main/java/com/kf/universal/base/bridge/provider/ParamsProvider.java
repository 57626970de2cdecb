/*
 * Contract supplying a token and a parameter map for a given Context, which WebBridge wraps.
 */
package com.kf.universal.base.bridge.provider;

import android.content.Context;

import java.util.HashMap;

public interface ParamsProvider {

    String getToken(Context context);

    HashMap<String, Object> getParams(Context context);
}
