/*
 * Empty class that holds no data and has only the default constructor.
 */
package com.sdk.poibase.model.collection;

public class AddCollection {
}
