/*
 * Empty parameter class with no fields or methods.
 */
package com.sdk.poibase.model.reversegeotop;

public class ReverseParam {
}
