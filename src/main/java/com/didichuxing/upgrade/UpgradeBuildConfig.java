/*
 * Build-time constants for the upgrade package, with the same release values; sdkVersion is the
 * string UpgradeTracker attaches to every abnormal-event report as sdk_version.
 */
package com.didichuxing.upgrade;

public final class UpgradeBuildConfig {
  public static final boolean debug = false;

  public static final String BUILD_TYPE = "release";

  public static final String flavor = "";

  public static final int versionCode = 1;

  public static final String versionName = "1.0";

  public static final String packageName = "com.didichuxing.upgrade";

  public static final String sdkVersion = "2.2.42-androidx";
}
