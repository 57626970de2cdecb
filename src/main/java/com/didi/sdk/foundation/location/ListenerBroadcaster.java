/*
 * Keeps a concurrent set of location listeners and delivers events, position updates and messages
 * to each one. Broadcasts walk a snapshot copy, so listeners added or removed during delivery
 * don't change the current pass.
 */
package com.didi.sdk.foundation.location;

import com.didi.sdk.business.api.LocationApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 位置监听器广播器，管理和通知所有监听器
 */
final class ListenerBroadcaster {

    // 线程安全的监听器集合
    private final Set<LocationApi.LocationListener> listeners =
            Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * 添加监听器
     */
    void addListener(LocationApi.LocationListener listener) {
        // Set semantics: a listener added twice is stored once and notified once; the backing
        // ConcurrentHashMap rejects null with NullPointerException.
        listeners.add(listener);
    }

    /**
     * 移除监听器
     */
    void removeListener(LocationApi.LocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * 是否有监听器
     */
    boolean hasListeners() {
        return !listeners.isEmpty();
    }

    /**
     * 通知所有监听器事件
     */
    void notifyListeners(LocationApi.LocationEvent event) {
        // The snapshot lets a listener remove itself inside onEvent without disturbing iteration;
        // an exception from one listener skips those after it.
        for (LocationApi.LocationListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }

    /**
     * 通知所有监听器位置更新
     */
    void notifyListeners(int errno, LocationApi.LocationUpdate params) {
        // Same snapshot delivery as the event overload, passing errno and params unchanged.
        for (LocationApi.LocationListener listener : new ArrayList<>(listeners)) {
            listener.onUpdate(errno, params);
        }
    }

    /**
     * 通知所有监听器消息
     */
    void notifyListeners(String provider, int level, String message) {
        // Same snapshot delivery for provider messages.
        for (LocationApi.LocationListener listener : new ArrayList<>(listeners)) {
            listener.onMessage(provider, level, message);
        }
    }
}
