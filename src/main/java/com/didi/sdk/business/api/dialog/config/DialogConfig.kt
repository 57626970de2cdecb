/*
 * Holds the application, dialog style and optional callback for the dialog service. The inline
 * build DSL applies a block to a fresh Builder and then calls Builder.build. Each setter returns
 * the same builder, so calls can be chained.
 */
package com.didi.sdk.business.api.dialog.config

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig(
    val app: Application,
    @DialogStyle val dialogStyle: Int,
    val callback: Callback?
) {
    companion object {
        /**
         * setApp must be called inside the block, or build throws because app is still
         * uninitialized.
         */
        inline fun build(block: Builder.() -> Unit): DialogConfig = Builder().apply(block).build()
    }

    class Builder {
        /**
         * Reading this before setApp throws UninitializedPropertyAccessException, so build fails.
         */
        private lateinit var app: Application

        @DialogStyle
        private var dialogStyle: Int = DialogStyle.STYLE_CUSTOM
        private var callback: Callback? = null

        fun setApp(app: Application) = apply {
            this.app = app
        }

        fun setDialogStyle(@DialogStyle dialogStyle: Int) = apply {
            this.dialogStyle = dialogStyle
        }

        fun setCallback(callback: Callback) = apply {
            this.callback = callback
        }

        fun build(): DialogConfig = DialogConfig(
            app,
            dialogStyle,
            callback
        )
    }

    /**
     * The config may carry no callback, because the Builder leaves it null unless setCallback is
     * called.
     */
    interface Callback {
        /**
         * 处理弹窗按钮点击事件
         * @param activity Activity
         * @param buttonInfo 按钮 Action 数据
         */
        fun handleButtonSchemeClick(
            activity: Activity,
            buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo
        )

        /**
         * 弹窗动作事件
         * @param params 事件数据
         */
        fun notifyDialogAction(params: Map<String, Any?>)
    }
}
