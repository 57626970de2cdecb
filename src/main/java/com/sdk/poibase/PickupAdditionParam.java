/*
 * No fields or methods; its default constructor is the only one.
 */
package com.sdk.poibase;

public class PickupAdditionParam {
}
