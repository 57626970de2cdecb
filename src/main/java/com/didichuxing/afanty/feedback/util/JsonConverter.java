/*
 * Converts between a Map<String,Object> tree and org.json objects. The public toJsonString turns a
 * map into JSON text by recursing through toJsonObject and toJsonArray. Those keep only String,
 * Integer, Long, Float and Double values plus nested Map and List, which recurse. toMap and toList
 * walk the other way with the same type filter, building a HashMap from a JSONObject and a
 * LinkedList from a JSONArray.
 */
package com.didichuxing.afanty.feedback.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {

    /**
     * A null map gives "" and an empty map gives "{}", so callers can tell the two apart. Any
     * Throwable during conversion also gives "".
     */
    public static String toJsonString(Map<String, Object> extraInfo) {
        if (extraInfo == null) {
            return "";
        }
        if (extraInfo.size() == 0) {
            return "{}";
        }
        try {
            JSONObject jsonObject = toJsonObject(extraInfo);
            return jsonObject.toString();
        } catch (Throwable e) { }
        return "";
    }

    /**
     * Other value types, including Boolean, null and arbitrary objects, are skipped without error,
     * so {a=1, b=true} becomes {"a":1}. Each key has its own try, so a put that throws drops only
     * that key.
     */
    private static JSONObject toJsonObject(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject();
        for (String key: map.keySet()) {
            try {
                Object value = map.get(key);
                if (value instanceof String) {
                    jsonObject.put(key, value);
                } else if (value instanceof Integer) {
                    jsonObject.put(key, value);
                } else if (value instanceof Long) {
                    jsonObject.put(key, value);
                } else if (value instanceof Float) {
                    jsonObject.put(key, value);
                } else if (value instanceof Double) {
                    jsonObject.put(key, value);
                } else if (value instanceof Map) {
                    jsonObject.put(key, toJsonObject((Map) value));
                } else if (value instanceof List) {
                    jsonObject.put(key, toJsonArray((List) value));
                }
            } catch (Exception e) { }
        }
        return jsonObject;
    }

    /**
     * There is no per-element try here, so an exception from a nested call leaves the whole array
     * and is caught by the enclosing key's try in toJsonObject. Skipped elements shift later ones
     * down: [1, true, "a"] becomes [1,"a"].
     */
    private static JSONArray toJsonArray(List<Object> list) {
        JSONArray jsonArray = new JSONArray();
        for (Object value: list) {
            if (value instanceof String) {
                jsonArray.put(value);
            } else if (value instanceof Integer) {
                jsonArray.put(value);
            } else if (value instanceof Long) {
                jsonArray.put(value);
            } else if (value instanceof Float) {
                jsonArray.put(value);
            } else if (value instanceof Double) {
                jsonArray.put(value);
            } else if (value instanceof Map) {
                jsonArray.put(toJsonObject((Map) value));
            } else if (value instanceof List) {
                jsonArray.put(toJsonArray((List) value));
            }
        }
        return jsonArray;
    }

    /**
     * Parsed JSON null arrives as JSONObject.NULL and booleans arrive as Boolean; neither passes
     * the checks, so those keys are left out of the map.
     */
    private static Map<String, Object> toMap(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof String) {
                    map.put(key, value);
                } else if (value instanceof Integer) {
                    map.put(key, value);
                } else if (value instanceof Long) {
                    map.put(key, value);
                } else if (value instanceof Float) {
                    map.put(key, value);
                } else if (value instanceof Double) {
                    map.put(key, value);
                } else if (value instanceof JSONObject) {
                    map.put(key, toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    map.put(key, toList((JSONArray) value));
                }
            } catch (Exception e) { }
        }
        return map;
    }

    private static List<Object> toList(JSONArray jsonArray) {
        // Index order is kept, and skipped elements shift later ones down, so ["x", true, 2] gives
        // [x, 2].
        List<Object> list = new LinkedList<Object>();
        int size = jsonArray.length();
        for (int index = 0; index < size; index++) {
            try {
                Object value = jsonArray.get(index);
                if (value instanceof String) {
                    list.add(value);
                } else if (value instanceof Integer) {
                    list.add(value);
                } else if (value instanceof Long) {
                    list.add(value);
                } else if (value instanceof Float) {
                    list.add(value);
                } else if (value instanceof Double) {
                    list.add(value);
                } else if (value instanceof JSONObject) {
                    list.add(toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    list.add(toList((JSONArray) value));
                }
            } catch (Exception e) { }
        }
        return list;
    }

}
