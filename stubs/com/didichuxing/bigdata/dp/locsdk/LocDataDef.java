/*
 * Stand-in for the location SDK, which no registry serves: it relays the locations of the
 * device that Android's LocationManager reports.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class LocDataDef {

    public static class LocWifiInfo {
        public String mac;
        public String ssid;
        public int level;
        public long time_diff;
    }
}
