/*
 * Empty class with only the implicit public no-argument constructor.
 */
package com.sdk.poibase.homecompany;

public class GuessDestSwitchInfo {
}
