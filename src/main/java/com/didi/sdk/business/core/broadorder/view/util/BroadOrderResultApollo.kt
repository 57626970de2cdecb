/*
 * Keeps a switch value that stays fixed for the whole process run. On first use, the object reads
 * the value that was saved on the previous run. It then asks the remote toggle for its current
 * value and stores that value for the next run. allow() returns the fixed value, while
 * allowTrack() queries a second toggle on every call.
 */
package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.ApolloToggleProvider
import com.didi.sdk.business.api.LogProvider
import com.didi.sdk.business.api.StorageServiceHub
import com.didichuxing.apollo.sdk.IToggle

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"

    private const val KEY_APOLLO_TOGGLE = "hhdriver_broadorder_result_notify_perf"

    // 存储本次打开/关闭状态
    private const val STORAGE_NAME_HH_BROADORDER_RESULT_NOTIFY_PERF =
        "storage_name_hh_broadorder_result_notify_perf"
    private const val KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF =
        "key_storage_hh_broadorder_result_notify_perf"
    private val resultNotifyPerfStorage =
        StorageServiceHub.getInstance().getStorage(STORAGE_NAME_HH_BROADORDER_RESULT_NOTIFY_PERF)

    @JvmStatic
    private var perfEnabled: Boolean = false

    /**
     * The order matters: the stored value is read before the toggle result is written back, so a
     * toggle change only takes effect on the next run. With no stored value, it is false.
     */
    init {
        // 初始化本次结果，下次的结果缓存到storage
        perfEnabled = resultNotifyPerfStorage.getBoolean(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF,
            false)
        LogProvider.getInstance().info(TAG, "本次开关状态=${perfEnabled}")
        // The callback passed to getToggle goes through storeToggle, while the also block writes
        // the value that getToggle returns at once; both write the same storage key.
        val toggle =
            ApolloToggleProvider.getInstance().getToggle(KEY_APOLLO_TOGGLE, false) { toggle ->
                storeToggle(toggle)
            }
                .also {
                    resultNotifyPerfStorage.putBoolean(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF,
                        it.allow())
                }


        LogProvider.getInstance().info(TAG, "下次开关状态=${toggle.allow()}")
    }


    private fun storeToggle(toggle: IToggle) {
        resultNotifyPerfStorage.putBoolean(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF,
            toggle.allow())
        LogProvider.getInstance().info(TAG, "下次开关状态=${toggle.allow()}")
    }


    /**
     * 获取本次性能开关状态
     */
    @JvmStatic
    fun allow(): Boolean {
        // This is set only in init, so the result never changes during a run.
        return perfEnabled
    }

    /**
     * 获取是否允许上传行为埋点
     */
    @JvmStatic
    fun allowTrack(): Boolean {
        return ApolloToggleProvider.getInstance()
            .getToggle("hhdriver_broadorder_result_notify_perf_track", false)
            .allow()
    }

}
