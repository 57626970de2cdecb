/*
 * Lets the caller supply the current token and user id when asked.
 */
package com.sdk.poibase;

public interface GetUserInfoCallback {

    String getToken();

    String getUserId();
}
