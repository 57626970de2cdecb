/*
 * Lazily creates one instance per class through its no-argument constructor and caches it, so
 * later calls return that same object until removeInstance or clearInstances drops it.
 */
package com.kf.universal.base.instance;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceCache {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    public static <T> T getInstance(Class<T> clazz) {
        // Fast path without locking: an already cached instance is returned directly.
        T instance = (T) instances.get(clazz);
        if (instance != null) {
            return instance;
        }
        // 不同的类用不同的锁，避免全局锁
        synchronized (clazz) {
            // Double-Check:
            // 可能获得锁去创建的线程，发现自己不用创建了
            instance = (T) instances.get(clazz);
            if (instance != null) {
                return instance;
            }
            try {
                Constructor<T> declaredConstructor = clazz.getDeclaredConstructor();
                declaredConstructor.setAccessible(true);
                instance = declaredConstructor.newInstance();
                instances.put(clazz, instance);
            } catch (Exception e) {
            }
            // If the class has no no-argument constructor or construction throws, nothing is
            // cached and null is returned, so the next call tries again.
            return instance;
        }
    }

    public static void removeInstance(Class<?> clazz) {
        instances.remove(clazz);
    }

    public static void clearInstances() {
        instances.clear();
    }
}
