/*
 * Reads a cache expiry period in seconds from the toggle's experiment parameter, falling back to
 * 3600, and exposes it in milliseconds; every toggle refresh overwrites the stored value and logs
 * it.
 */
package com.didi.sdk.business.core.broadorder.util

import com.didi.sdk.business.api.ApolloToggleProvider
import com.didi.sdk.business.api.LogProvider
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {

    private const val TAG = "BroadCacheApollo"

    private const val DEFAULT_CACHE_EXPIRE_SECOND = 3600

    private var cacheExpireTimeSecond: Int = 0

    // Subscribes to toggle updates and applies the current values right away
    init {
        val apolloToggle = ApolloToggleProvider.getInstance()
            .getToggle("kfdriver_broadorder_cache") {
                refreshConfig(it)
            }
        refreshConfig(apolloToggle)
    }

    /**
     * Multiplies by 1000L so the product is computed as a Long; the default of 3600 seconds gives
     * 3,600,000 ms.
     */
    @JvmStatic
    val cacheExpireTimeMs: Long
        get() = cacheExpireTimeSecond * 1000L

    private fun refreshConfig(toggle: IToggle) {
        cacheExpireTimeSecond = toggle.getExperiment()
            .getParam("cache_expire_time_second", DEFAULT_CACHE_EXPIRE_SECOND)
        LogProvider.getInstance()
            .info(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }
}
