/*
 * Contract supplying a map of header names to string values for WebBridge.addHeaderProvider.
 */
package com.kf.universal.base.bridge.provider;

import java.util.HashMap;

public interface HeaderProvider {

    /**
     * 设置Header
     *
     * @return Header
     */
    HashMap<String, String> getHeaders();
}
