/*
 * HTTP methods a request can use; send passes each constant's name() to setRequestMethod.
 */
package com.didi.sdk.foundation.net.core;

public enum NetRequestType {
    POST
}
