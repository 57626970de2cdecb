/*
 * Empty parameter class; its instances differ only by identity.
 */
package com.sdk.poibase.homecompany.param;

public class GuessDestSwitchParam {
}
