/*
 * Build-time constants for the UI core package: a release build with debug off, an empty flavor
 * and version code 1, name 1.0.
 */
package com.didichuxing.ui.core;

public final class CoreBuildConfig {
  public static final boolean debug = false;

  public static final String BUILD_TYPE = "release";

  public static final String flavor = "";

  public static final int versionCode = 1;

  public static final String versionName = "1.0";

  public static final String packageName = "com.didichuxing.ui.core";
}
