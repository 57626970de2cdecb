/*
 * Declares an empty class with nothing inside it.
 */
package com.sdk.poibase.model.reversegeotop;

public class ReverseTopInfo {
}
