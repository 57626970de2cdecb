/*
 * Optional callbacks for map zoom changes, finished drags and drag counts.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface MapEventListener {
    default void onZoomChanged(int level) {}

    default void onDragFinished() {}

    default void onDragCounted(int times) {}
}
