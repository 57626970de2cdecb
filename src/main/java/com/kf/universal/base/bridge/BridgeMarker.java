/*
 * Source-only marker annotation for types; it is dropped at compile time, so reflection never sees
 * it.
 */
package com.kf.universal.base.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface BridgeMarker {
}
