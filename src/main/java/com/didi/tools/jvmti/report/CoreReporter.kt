/*
 * Implements Reporter on top of OmegaSDK and holds shared string constants for JVMTI and
 * ability-coverage reports. The report method takes any event name, while reportDefault always
 * uses one fixed event name.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Forwards every report to OmegaSDK.trackEvent unchanged.
 */
object CoreReporter : Reporter {
    private const val REPORT_KEY = "tech_jvmti_apm"

    const val ERROR = "error"
    const val INFO = "info"

    const val DISABLE = "disable"
    const val ENABLE = "enable"

    const val JVMTI_STATE = "jvmti_state"
    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"
    const val ABILITY_COVERAGE_COMPRESS_SIZE =
        "ability_coverage_compress_size"

    override fun report(key: String, info: Map<String, Any>) {
        OmegaSDK.trackEvent(key, info)
    }

    /**
     * The caller supplies the attribute map, and only the event name is fixed here.
     */
    fun reportDefault(value: Map<String, Any>) {
        report(REPORT_KEY, value)
    }
}
