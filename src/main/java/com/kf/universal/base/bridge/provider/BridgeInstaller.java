/*
 * Contract for code that is handed a JsBridge through install.
 */
package com.kf.universal.base.bridge.provider;

import com.kf.universal.base.web.JsBridge;

public interface BridgeInstaller {
    void install(JsBridge bridge);
}
