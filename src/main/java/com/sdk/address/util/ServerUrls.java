/*
 * Holds fixed HTTPS host base URLs; only the common host has an accessor.
 */
package com.sdk.address.util;

public class ServerUrls {

    private static final String poiHostUrl = "https://poi.map.example";
    private static final String commonHostUrl = "https://common.service.example";

    public static String getCommonHost() {
        return commonHostUrl;
    }
}
