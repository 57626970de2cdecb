/*
 * Static helpers for the feedback screens: number and byte-size formatting, a short toast, and a
 * domain whitelist check for a WebView's current page. isWhitelistedWebView reads the page URL and
 * passes it to isWhitelistedUrl. That method rebuilds the static domain list on each call and
 * matches the URL's host against each entry by suffix. Decisions are written to Logcat through
 * OmegaLog.
 */
package com.didichuxing.afanty.feedback.util;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class CommonUtil {

    public static int getSdkVersion(){
        return Build.VERSION.SDK_INT;
    }

    /**
     * 保留两位小数
     */
    public static String formatDouble(double d) {
        // Rounding goes through the double's decimal string, not its binary value, so half-up acts
        // on the digits as shown: 2.675 becomes "2.675" and rounds to "2.68", while new
        // BigDecimal(2.675) would round to 2.67. NaN or infinite input throws
        // NumberFormatException.
        return new BigDecimal(d + "").setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString();
    }

    /**
     * 返回文件大小字符串
     *
     */
    public static String formatSize(long size) {
        // Units step by 1024: 500 gives "500B" with no decimals, 1536 gives 1.5 and so "1.50KB",
        // and 3221225472 gives "3.00GB". Negative sizes stay below 1 KB and print as raw bytes.
        double size_kb = size * 1.0 / 1024;
        if (size_kb < 1) {
            return size + "B";
        } else {
            double size_mb = size * 1.0 / (1024 * 1024);
            if (size_mb < 1) {
                return formatDouble(size_kb) + "KB";
            } else {
                double size_gb = size * 1.0 / (1024 * 1024 * 1024);
                if (size_gb < 1) {
                    return formatDouble(size_mb) + "MB";
                } else {
                    return formatDouble(size_gb) + "GB";
                }

            }
        }
    }

    public static void showToast(String msg){
        // Uses the application object from SwarmUtil as the context, so no Activity is needed.
        Toast.makeText(SwarmUtil.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /**白名单机制,检查webview的当前url是否属于白名单域名.
     * true:属于白名单域名的url. false: 不属于白名单.
     */
    public static boolean isWhitelistedWebView(WebView webView) {
        //1.获取当前正在显示的页面
        if (webView == null) {
            OmegaLog.info("validateUrl:false");
            return false;
        }

        // The current URL, after any redirects, is the page that shows. WebView methods must be
        // called on the UI thread.
        String url = webView.getUrl();
        //2.获取到page_url,判断是否是白名单
        OmegaLog.info("validateUrl:" + url);
        if (isWhitelistedUrl(url)) {
            OmegaLog.info("validateUrl:true");
            return true;
        } else {
            OmegaLog.info("validateUrl:false");
            return false;
        }

    }

    /**
     * Set by initWhitelist; entries are lowercase host names with no scheme or path.
     */
    private static List<String> domainWhitelist;
    private static List<String> initWhitelist(){
        domainWhitelist = new ArrayList();
        domainWhitelist.add("chelun.com");
        domainWhitelist.add("cmbchina.com");
        domainWhitelist.add("common.ofo.so");
        domainWhitelist.add("dc.tt");
        domainWhitelist.add("didi-food.com");
        domainWhitelist.add("didi.cn");
        domainWhitelist.add("didialift.com");
        domainWhitelist.add("didichuxing.com");
        domainWhitelist.add("didimobility.com");
        domainWhitelist.add("didiopenapi.com");
        domainWhitelist.add("didipay.com");
        domainWhitelist.add("didiqiche.com");
        domainWhitelist.add("didishangye.com");
        domainWhitelist.add("didistatic.com");
        domainWhitelist.add("diditaxi.com.cn");
        domainWhitelist.add("dpubstatic.udache.com");
        domainWhitelist.add("etcsd.com");
        domainWhitelist.add("graph.qq.com");
        domainWhitelist.add("ihap-sc.xiaojukeji.com");
        domainWhitelist.add("kuaidadi.com");
        domainWhitelist.add("ofo-didi.ofo.so");
        domainWhitelist.add("ofo-didi.ofo.so");
        domainWhitelist.add("qa-common.ofo.so");
        domainWhitelist.add("render-pre.alipay.com");
        domainWhitelist.add("render.alipay.com");
        domainWhitelist.add("rlab.net.cn");
        domainWhitelist.add("s.didi.cn");
        domainWhitelist.add("tiyan.xiaojukeji.com");
        domainWhitelist.add("udache.com");
        domainWhitelist.add("walletranship.com");
        domainWhitelist.add("xiaojuchefu.com");
        domainWhitelist.add("xiaojukeji.com");
        domainWhitelist.add("xiaomuji.info");
        domainWhitelist.add("zhidabanche.com");
        domainWhitelist.add("zhonganfengshang.com");
        domainWhitelist.add("zmxy.com.cn");

        return domainWhitelist;
    }

    /**
     *
     * @param url 待检查是否是白名单的url
     * @return true:属于白名单; false:不是白名单
     */
    public static boolean isWhitelistedUrl(String url) {
        try{
            List<String> whiteList = initWhitelist();
            for(String whiteDomain:whiteList){
                URI uri = new URI(url);
                if(uri.getScheme() == null){
                    url = "http://"+url;
                    uri = new URI(url);
                }
                String host = uri.getHost();
                // 对URL不进行解析的场景直接返回false
                if(TextUtils.isEmpty(host)){
                    // This check sits inside the loop, so an empty host ends the search at the
                    // first entry.
                    return false;
                }
                String domain = whiteDomain.toLowerCase();
                String lowerHost = host.toLowerCase();
                // The leading dot makes only whole labels match: with entry "example.com", both
                // "a.example.com" and "example.com" pass, but "badexample.com" does not. Both
                // sides are lowercased, so case is ignored.
                if(lowerHost.endsWith("."+domain) || lowerHost.equals(domain)){
                    return true;
                }
            }
        }catch(Exception e){
        }
        // Reached when no entry matches or parsing throws. Examples are URISyntaxException for a
        // malformed URL and NullPointerException for a null one.
        return false;
    }
}
