package com.didi.drn.router.adapter

/**
 * The result a DRN page hands back to its router.
 */
class Result
