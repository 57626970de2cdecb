/*
 * Empty class with no fields, constants or methods of its own.
 */
package com.sdk.poibase.model;

public class CommonAddressControlType {
}
