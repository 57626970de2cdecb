/*
 * Combines several WebViewInterceptor instances into one. It asks each member in the order it was
 * added and stops at the first that claims the URL. Callers can add, remove or clear members
 * between calls.
 */
package com.didi.payment.base.view.webview.intercept;

import android.webkit.WebView;

import java.util.LinkedHashSet;
import java.util.Set;

public class InterceptorChain implements WebViewInterceptor {

    /**
     * LinkedHashSet keeps insertion order for intercept, and a second add of an equal interceptor
     * leaves the set unchanged.
     */
    private Set<WebViewInterceptor> interceptors = new LinkedHashSet<>();

    public void addInterceptor(WebViewInterceptor interceptor) {
        // Null is dropped here, so intercept never calls through a null member.
        if (null != interceptor) {
            this.interceptors.add(interceptor);
        }
    }

    public boolean removeInterceptor(WebViewInterceptor interceptor) {
        return this.interceptors.remove(interceptor);
    }

    public void clearInterceptors() {
        this.interceptors.clear();
    }

    @Override
    public boolean intercept(WebView webView, String url) {
        for (WebViewInterceptor interceptor : this.interceptors) {
            if (interceptor.intercept(webView, url)) {
                return true;
            }
        }
        // An empty chain, or one where no member returned true, reports the URL as not handled.
        return false;
    }
}
