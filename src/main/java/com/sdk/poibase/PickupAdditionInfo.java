/*
 * Empty class; instances carry no state and compare by identity only.
 */
package com.sdk.poibase;

public class PickupAdditionInfo {
}
