/*
 * Holds one volatile int id that the host app sets; reads before setAppId return 0.
 */
package com.sdk.address.util;

/**
 * Which app runs the address SDK, set up by that app.
 */
public class AddressSdkInfo {

    private static volatile int appId;

    public static int getAppId() {
        return appId;
    }

    public static void setAppId(int id) {
        appId = id;
    }
}
