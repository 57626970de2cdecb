/*
 * Stand-in for the service framework, which no registry serves: implementations are found with
 * java.util.ServiceLoader (META-INF/services).
 */
package com.didichuxing.foundation.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class registered as the implementation of value (listed in META-INF/services).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Rpc {
    Class<?> value();
}
