package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

/**
 * 行程变化气泡拦截
 *
 *
 */
interface IOrderBoomInterceptBizController {
    /**
     * 是否已经拦截气泡
     */
    fun isIntercepted(): Boolean

    /**
     * 注册代理拦截点击行为
     *
     * @param listener 点击监听
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    /**
     * Implementations receive this through proxyInterceptDialogListener, which also accepts null.
     */
    interface OnDialogListener {
        /**
         * 气泡按钮点击
         *
         * @param type 按钮类型
         * @param bundle 附加数据
         */
        fun onButtonClick(type: Int, bundle: Bundle)
    }

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO: String = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
