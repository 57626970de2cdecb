/*
 * Stand-in for the Apollo toggle SDK (remote feature switches), which no registry serves.
 */
package com.didichuxing.apollo.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The params of a toggle. A param is read in the type of its default: numbers are converted to
 * int or float, as the config server sends them without a type.
 */
public class Experiment {

    private final Map<String, Object> params;

    Experiment(Map<String, Object> params) {
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T def) {
        Object value = params.get(key);
        if (value == null) {
            return def;
        }
        if (def instanceof Number && value instanceof Number) {
            Number number = (Number) value;
            if (def instanceof Integer) {
                return (T) Integer.valueOf(number.intValue());
            } else if (def instanceof Float) {
                return (T) Float.valueOf(number.floatValue());
            }
        }
        if (def != null && !def.getClass().isInstance(value)) {
            return def;
        }
        return (T) value;
    }
}
