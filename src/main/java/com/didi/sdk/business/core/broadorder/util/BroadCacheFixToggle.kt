/*
 * Mirrors three integer experiment parameters of one toggle as on/off flags, where only the value
 * 1 means on and 0 is the fallback. The init block subscribes to updates and then reads the
 * current values. Each refresh stores all three values, notifies registered listeners of the
 * location-report flag only, and then logs the values.
 */
package com.didi.sdk.business.core.broadorder.util

import com.didi.sdk.business.api.ApolloToggleProvider
import com.didi.sdk.business.api.LogProvider
import com.didichuxing.apollo.sdk.IToggle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object BroadCacheFixToggle {

    private const val TAG = "BroadCacheFixApollo"

    private var allowClearWhenGlobalPushResult: Int = 0
    private var allowClearWhenMemoryExpired: Int = 0
    private var allowCheckWhenLocationReport: Int = 0

    /**
     * Backed by a ConcurrentHashMap so listeners can be added or removed while a refresh is
     * iterating; registering the same listener twice keeps one entry.
     */
    private val toggleChangeListeners: MutableSet<ToggleChangeListener> = Collections.newSetFromMap(ConcurrentHashMap())

    // Subscribes to toggle updates and applies the current values right away
    init {
        val apolloToggle = ApolloToggleProvider.getInstance()
            .getToggle("kfdriver_broadorder_cache_fix") {
                refreshConfig(it)
            }
        refreshConfig(apolloToggle)
    }

    /**
     * Any parameter value other than 1, such as 2 or -1, reads as false.
     */
    @JvmStatic
    val isAllowClearWhenGlobalPushResult: Boolean
        get() = allowClearWhenGlobalPushResult == 1

    @JvmStatic
    val isAllowClearWhenMemoryExpired: Boolean
        get() = allowClearWhenMemoryExpired == 1

    @JvmStatic
    val isAllowCheckWhenLocationReport: Boolean
        get() = allowCheckWhenLocationReport == 1

    @JvmStatic
    fun registerToggleChangeListener(listener: ToggleChangeListener) {
        toggleChangeListeners.add(listener)
    }

    @JvmStatic
    fun unregisterToggleChangeListener(listener: ToggleChangeListener) {
        toggleChangeListeners.remove(listener)
    }

    private fun refreshConfig(toggle: IToggle) {
        allowClearWhenGlobalPushResult = toggle.getExperiment()
            .getParam("allow_clear_when_global_push_result", 0)
        allowClearWhenMemoryExpired = toggle.getExperiment()
            .getParam("allow_clear_when_memory_expired", 0)
        allowCheckWhenLocationReport = toggle.getExperiment()
            .getParam("allow_check_when_location_report", 0)

        // Iterates over a snapshot copy, so a listener that unregisters itself inside the callback
        // does not alter the collection being walked; listeners are called on every refresh, even
        // when the flag is unchanged.
        for (listener in toggleChangeListeners.toList()) {
            listener.onLocationReportChanged(isAllowCheckWhenLocationReport)
        }
        LogProvider.getInstance()
            .info(
                TAG, "kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=" +
                        "${allowClearWhenGlobalPushResult}, " +
                        "allow_clear_when_memory_expired=${allowClearWhenMemoryExpired}, " +
                        "allow_check_when_location_report=${allowCheckWhenLocationReport}"
            )
    }

    interface ToggleChangeListener {
        fun onLocationReportChanged(allow: Boolean)
    }
}
