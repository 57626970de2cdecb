/*
 * Reports two flags: whether something is allowed and whether it is enabled.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface ToggleState {

    boolean isAllowed();
    boolean isEnabled();

}
