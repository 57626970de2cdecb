/*
 * Log sink contract: each implementation decides where a single message string is written.
 */
package com.didi.drn.api.logger

/**
 * Where DRN writes its log lines.
 */
interface DRNLogger {
    fun log(msg: String)
}
