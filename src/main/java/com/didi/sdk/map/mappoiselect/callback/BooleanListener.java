/*
 * Callback that delivers a single boolean outcome to its caller.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface BooleanListener {
    void onResult(boolean result);
}
