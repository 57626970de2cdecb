/*
 * Declares a single-method callback that is handed a Result when invoked.
 */
package com.didi.drn.router.adapter

interface DRNRouterCallback {
    fun onResult(result: Result)
}
