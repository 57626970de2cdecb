/*
 * Hook given a WebView and URL; returning true stops InterceptorChain from asking later hooks.
 */
package com.didi.payment.base.view.webview.intercept;

import android.webkit.WebView;

public interface WebViewInterceptor {

    boolean intercept(WebView webView, String url);
}
