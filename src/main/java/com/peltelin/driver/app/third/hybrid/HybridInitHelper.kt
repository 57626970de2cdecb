/*
 * Holds a nested WebServiceInitConfig implementation whose getters return the same mode setting
 * service and online service on every call, but each config object builds its own pair.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

/**
 * HybridInitHelper类
 */
internal class HybridInitHelper {
    companion object {
        /**
         * 提供模式设置服务和在线服务，二者均在首次使用时创建
         */
        class BizServiceConfig : WebServiceInitConfig {
            /**
             * Kotlin's default lazy delegate is synchronized, so concurrent first calls still
             * create only one instance.
             */
            private val _modeSettings by lazy {
                BizModeSettingService()
            }
            private val _onlineService by lazy {
                BizOnlineService()
            }

            override fun getModeSettingService(): BizModeSettingService {
                return _modeSettings
            }

            override fun getOnlineService(): BizOnlineService {
                return _onlineService
            }
        }
    }
}
