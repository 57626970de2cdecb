/*
 * NetRequestExecutor calls exactly one of these per request.
 */
package com.didi.sdk.foundation.net;

/**
 * The reply of a request, parsed from JSON into T.
 */
public interface NetRequestCallback<T> {

    void onSuccess(T response);

    void onFailure(Exception e);
}
