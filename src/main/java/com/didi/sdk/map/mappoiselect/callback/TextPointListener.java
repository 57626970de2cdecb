/*
 * Callbacks reporting when a location name changes, is confirmed or cleared.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface TextPointListener {
    void onTextChanged(String locationName);

    void onTextConfirmed(String locationName);

    void onTextCleared(String locationName);
}
