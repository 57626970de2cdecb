/*
 * Declares a factory contract that turns a Context into an IWebView.
 */
package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

interface IWebViewFactory {

    /**
     * generate IWebView instance
     */
    fun createWebView(context: Context): IWebView
}
