/*
 * Compile-time constants describing this package's build: a release type with DEBUG off, the
 * package name, and version name 1.0 with code 1.
 */
package com.didi.payment.sign;

final public class BuildInfo {
    final public static String BUILD_TYPE = "release";
    final public static boolean DEBUG = false;
    final public static String FLAVOR = "";
    final public static String PACKAGE_NAME = "com.didi.payment.sign";
    final public static String VERSION_NAME = "1.0";
    final public static int VERSION_CODE = 1;
}
