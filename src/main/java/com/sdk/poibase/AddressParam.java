package com.sdk.poibase;

/**
 * Params of the address pages.
 */
public class AddressParam<A, C> extends CommonParam {
}
