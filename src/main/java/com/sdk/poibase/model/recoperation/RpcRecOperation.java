/*
 * An empty class holding no fields.
 */
package com.sdk.poibase.model.recoperation;

public class RpcRecOperation {
}
