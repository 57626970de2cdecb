/*
 * Empty class that subclasses can extend; it adds nothing to Object.
 */
package com.sdk.poibase.model;

public class HttpResultBase {
}
