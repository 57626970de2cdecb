/*
 * Supplies the report address and the headers to send with it, as plain strings.
 */
package com.didichuxing.tracklib;

import java.util.Map;

/**
 * Where the tracker reports to.
 */
public interface IEnvContext {

    String getUrlKop();

    Map<String, String> getKopHeaders();
}
