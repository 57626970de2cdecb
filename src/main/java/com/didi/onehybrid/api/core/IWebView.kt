package com.didi.onehybrid.api.core

/**
 * A web view of the hybrid container.
 */
interface IWebView
