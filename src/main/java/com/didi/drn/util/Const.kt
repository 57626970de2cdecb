/*
 * Collects the shared string constants: the parts of the drn scheme (scheme, host, page and
 * fragment paths), the markers for base bundle names, and the keys and display names for tracking
 * events such as bundle fetch, download and load, page quit, FCP and page view. It also holds the
 * keys for each step of the page opening timeline, from opening the page through loading the base
 * bundle, requesting the business bundle, starting the engine and rendering.
 */
package com.didi.drn.util

/**
 * 常量定义
 */
object Const {
    /**
     * Drn scheme
     */
    const val SCHEME_DRN = "drn"

    /**
     * Drn scheme host
     */
    const val SCHEME_DRN_HOST = "router"

    /**
     * Drn scheme path
     */
    const val SCHEME_DRN_PATH = "/page"

    /**
     * Starts with SCHEME_DRN_PATH, so a check that only tests for the prefix "/page" also matches
     * this path.
     */
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"

    /**
     * base bundle 前缀
     */
    const val CONST_BASE_BUNDLE_PREFIX = "drn-base"

    /**
     * base bundle name key word
     */
    const val CONST_BASE_BUNDLE_NAME = "drn_base"

    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"
    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    /**
     * Key for a flag marking whether a reported failure is fatal.
     */
    const val CONST_IS_FATAL = "isFatal"
    const val PAGE_QUIT = "drn_page_quit"
    const val PAGE_QUIT_NAME = "页面退出"
    /**
     * PAGE_FCP is the event key, while FCP and PAGE_FCP_NAME both hold the literal "FCP".
     */
    const val PAGE_FCP = "page_fcp"
    const val FCP = "FCP"
    const val PAGE_FCP_NAME = "FCP"
    const val PAGE_VIEW = "pageView"
    const val PAGE_VIEW_NAME = "页面访问"

    //点开DRN页到开始fetch baseBundle打点
    const val OPEN_PAGE_START = "openPageStart"

    //开始拉取Base Bundle
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"

    //结束拉取Base Bundle 结束打点
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"

    //开始请求业务包
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"

    //结束请求业务包
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"

    //开始启动引擎
    const val GET_ENGINE_START = "getEngineStart"

    //引擎启动完毕
    const val GET_ENGINE_END = "getEngineEnd"

    //业务包加载开始
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"

    //Page Render 动作发起
    const val RENDER_START = "renderStart"

    //Page Render 动作完毕
    const val RENDER_FINISH = "renderFinish"

    //业务包加载完毕
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"

    /**
     * Key with the short value "end", listed after the timeline step keys.
     */
    const val TRACK_END = "end"
}
