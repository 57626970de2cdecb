/*
 * Reads remote feature toggles by key, either as a plain on/off answer or as one parameter of the
 * toggle's experiment, with the caller's fallback used whenever the toggle is off.
 */
package com.didi.speech.res.util

import com.didichuxing.apollo.sdk.Apollo

/**
 * Remote config read from Apollo toggles.
 */
object RemoteConfig {

    fun getBoolean(key: String) = Apollo.getToggle(key).allow()

    /**
     * The toggle's param, or def when the toggle is off or lacks it.
     */
    fun getValue(key: String, param: String, def: Any): Any {
        val toggle = Apollo.getToggle(key)
        return if (toggle.allow()) toggle.experiment.getParam(param, def) else def
    }
}
