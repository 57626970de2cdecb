/*
 * Turns JSON text into an instance of a caller-given class.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class GsonUtils {

    public static <T> T fromJson2(String json, Class<T> classOfT){
        // 反序列化
        Gson gson = new Gson();
        return gson.fromJson(json, classOfT);
    }
}
