/*
 * Declares the contract for sending a named event with a map of attributes.
 */
package com.didi.tools.jvmti.report

interface Reporter {
    fun report(key: String, info: Map<String, Any>)
}
