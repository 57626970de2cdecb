/*
 * Sends log text to a replaceable DRNLogger, which drops all messages until setLogger installs a
 * real one.
 */
package com.didi.drn.util

import com.didi.drn.api.logger.DRNLogger

/**
 * 日志
 */
object Logger {

    private var logger: DRNLogger = object : DRNLogger {
        override fun log(msg: String) {
            // 默认不输出
        }
    }

    /**
     * A null argument is ignored and keeps the current logger.
     */
    fun setLogger(logger: DRNLogger?) {
        if (logger != null) {
            this.logger = logger
        }
    }

    fun log(msg: String) {
        logger.log(msg)
    }

    /**
     * Formats the message as "[ DRN ] tag:-- msg". loge uses the same format.
     */
    fun log(tag: String, msg: String) {
        logger.log("[ DRN ] $tag:-- $msg")
    }

    fun loge(tag: String, msg: String) {
        logger.log("[ DRN ] $tag:-- $msg")
    }


}
