/*
 * Stand-in for the service framework, which no registry serves: implementations are found with
 * java.util.ServiceLoader (META-INF/services).
 */
package com.didichuxing.foundation.service;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public class ServiceFactory {

    private static final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

    /**
     * Supplies the one registered implementation of type, made on first use, or null when none
     * is registered.
     */
    public static <T> Supplier<T> getService(Class<T> type) {
        return () -> type.cast(instances.computeIfAbsent(type, ServiceFactory::load));
    }

    private static Object load(Class<?> type) {
        Iterator<?> it = ServiceLoader.load(type, type.getClassLoader()).iterator();
        return it.hasNext() ? it.next() : null;
    }
}
