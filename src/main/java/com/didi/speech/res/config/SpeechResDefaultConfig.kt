/*
 * Holds the default resource-list JSON that SpeechResConfig passes to remote config.
 */
package com.didi.speech.res.config

object SpeechResDefaultConfig {

    private const val DEFAULT_RES_LIST = ""

    /**
     * Mutable, so it can be set before the list is read.
     */
    var defaultResListConfig = DEFAULT_RES_LIST
}
