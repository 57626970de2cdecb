/*
 * Empty class with only the default constructor.
 */
package com.sdk.poibase.model.recsug;

public class RpcRecSug {
}
