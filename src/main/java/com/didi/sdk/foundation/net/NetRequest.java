/*
 * Built once through Builder, a request is immutable: its params are a read-only copy, so
 * NetRequestExecutor reads the same values even if the builder keeps changing.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request to baseUrl + api with its params.
 */
public class NetRequest {

    public final String baseUrl;
    public final String api;
    public final NetRequestType requestType;
    public final ThreadType callbackThread;
    public final Map<String, Object> params;

    private NetRequest(Builder builder) {
        baseUrl = builder.baseUrl;
        api = builder.api;
        requestType = builder.requestType;
        callbackThread = builder.callbackThread;
        // LinkedHashMap keeps insertion order, which becomes the order of fields in the posted
        // form; later addParam calls don't reach an already built request.
        params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
    }

    public static class Builder {
        private String baseUrl;
        private String api;
        private NetRequestType requestType;
        private ThreadType callbackThread;
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setApi(String api) {
            this.api = api;
            return this;
        }

        public Builder setRequestType(NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        /**
         * Without one, the callback runs on the request's own thread.
         */
        public Builder setCallbackThread(ThreadType callbackThread) {
            this.callbackThread = callbackThread;
            return this;
        }

        public Builder addParam(String key, Object value) {
            // A repeated key replaces the value but keeps its first position; e.g. a, b, then a=3
            // orders a=3 before b. Null values are kept here and dropped when sent.
            params.put(key, value);
            return this;
        }

        public NetRequest build() {
            // No field is checked; a missing baseUrl or requestType fails only when sent.
            return new NetRequest(this);
        }
    }
}
