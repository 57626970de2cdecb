/*
 * Callback that receives the heading, pitch and roll as floats.
 */
package com.didi.common.orientation;

public interface HeadingListener {
    void onHeadingChanged(float heading, float pitch, float roll);
}
