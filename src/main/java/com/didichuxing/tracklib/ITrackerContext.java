/*
 * Supplies the key and secret strings the tracker identifies itself with.
 */
package com.didichuxing.tracklib;

/**
 * The tracker's credentials.
 */
public interface ITrackerContext {

    String getAppKey();

    String getAppSecret();
}
