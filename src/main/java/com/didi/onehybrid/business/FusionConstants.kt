/*
 * Holds top-level constants shared across the hybrid web layer: event and broadcast keys, header
 * names and source values, cache size limits, error codes and a JavaScript metrics template.
 */
package com.didi.onehybrid.business

const val FUSION_OFFLINE_DEF_EVENT = "0"
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"
const val VERSION = 202206
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val FUSION_HEADER_SOURCE_CACHE = "cache"
const val SYSTEM = 4
const val HTTP = 3
const val OFFLINE = 2
const val DISK = 1
/**
 * The product is a Long of 157,286,400 bytes.
 */
const val MAX_DIR_LEN = 150 * 1024 * 1024L //150M
const val ENTRY_BODY = 1
const val ACTIVE = 5
const val TRACE_ID_LENGTH = 11
const val FUSION_UA = "FusionKit/2.0.0"
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val FUSION_HEADER_SOURCE_NET = "net"
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 10023
/**
 * Error codes are strings rather than numbers, so comparisons must use string values such as
 * "400".
 */
const val ERROR_CODE_INVALID_ARGUMENTS = "400"
const val ERROR_CODE_CALLBACK = "403"
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"

const val WEB_DELEGATE = "webDelegate"

const val ENTRY_COUNT = 2


const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 1

//离线环境需要的参数字段：
const val FUSION_URL_SENSITIVE_VALUE = "param_value"
const val FUSION_URL_SENSITIVE_KRY = "param_key"

const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"


const val MAX_SIZE_MULTIPLIER = 0f
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.1f


const val FUSION_HEADER_KEY = "fusion_source" //标记数据来源

const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

/**
 * Format template with eight %s slots, filled in order from webviewLoadTime to prior_start_web.
 * The webviewLoadTime value goes in unquoted, so its argument must already be a valid JavaScript
 * literal. The other seven sit inside single quotes and must not contain one themselves. Each run
 * assigns a fresh object to window.FKMetrics, replacing any earlier values.
 */
const val UPLOAD_JS =    "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"

//资源注册名称
const val WEB_ASSEMBLER = "webAssembler"
const val WHITE_CHECKER = "whiteChecker"

//离线目录
const val HYBRID_DIR = "fusioncache"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
const val ERROR_CODE_NO_MODULE = "402"

const val ERROR_CODE_NO_INTERFACE = "401"
/**
 * ENTRY_METADATA and ENTRY_BODY take 0 and 1, so ENTRY_COUNT of 2 spans both.
 */
const val ENTRY_METADATA = 0

const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"
