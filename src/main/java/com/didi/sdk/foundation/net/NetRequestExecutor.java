/*
 * execute resolves the reply type on the caller's thread, then a daemon worker runs send, parses
 * the body with Gson and hands the outcome to deliver, which posts it to the main thread or runs
 * it in place. Any exception, or a null parse, becomes onFailure.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Sends requests over HTTP on worker threads and hands the JSON reply, parsed into the callback's
 * type, to the callback on the thread the request asks for.
 */
public class NetRequestExecutor {

    private static final NetRequestExecutor instance = new NetRequestExecutor();

    /**
     * A cached pool grows a thread for each concurrent request and reuses idle ones; daemon
     * threads don't keep the process from exiting.
     */
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "net-request");
        thread.setDaemon(true);
        return thread;
    });
    private final Gson gson = new Gson();

    public static NetRequestExecutor getInstance() {
        return instance;
    }

    /**
     * Returns the request's handle, to wait for or cancel it. A null callback is accepted: the
     * request is still sent.
     */
    public <T> Future<?> execute(NetRequest request, NetRequestCallback<T> callback) {
        Type replyType = replyType(callback);
        return workers.submit(() -> {
            T reply = null;
            Exception error = null;
            try {
                // Gson returns null for an empty body or a JSON null literal, which the check
                // below turns into an IOException.
                reply = gson.fromJson(send(request), replyType);
                if (reply == null) {
                    error = new IOException("empty reply from " + request.api);
                }
            } catch (Exception e) {
                // Catches everything from send and parsing, e.g. an HTTP 404, malformed JSON, or a
                // NullPointerException from a null baseUrl.
                error = e;
            }
            if (callback != null) {
                deliver(request, callback, reply, error);
            }
        });
    }

    private <T> void deliver(NetRequest request, NetRequestCallback<T> callback, T reply, Exception error) {
        Runnable result = () -> {
            if (error != null) {
                callback.onFailure(error);
            } else {
                callback.onSuccess(reply);
            }
        };
        // Only ThreadType.MAIN leaves the worker; a new Handler per call posts to the main Looper.
        if (request.callbackThread == ThreadType.MAIN) {
            new Handler(Looper.getMainLooper()).post(result);
        } else {
            result.run();
        }
    }

    /**
     * The T of the callback's NetRequestCallback&lt;T&gt;; plain JSON when it cannot be read.
     */
    private static Type replyType(NetRequestCallback<?> callback) {
        if (callback != null) {
            // Only interfaces the callback's own class declares are read, so an anonymous
            // NetRequestCallback<Foo> gives Foo, while a lambda or a type argument set in a
            // superclass falls back to JsonElement.
            for (Type type : callback.getClass().getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == NetRequestCallback.class) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        return JsonElement.class;
    }

    /**
     * Posts the params as a form; a param whose value is null is left out.
     */
    private static String send(NetRequest request) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> param : request.params.entrySet()) {
            // Null values are skipped, not sent as empty or as the text null.
            if (param.getValue() == null) {
                continue;
            }
            if (form.length() > 0) {
                form.append('&');
            }
            // URLEncoder turns a space into +, so {uid=7, name=a b} is sent as uid=7&name=a+b.
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        // Adds a slash unless baseUrl ends with one, so baseUrl v1 or v1/ with api pay both give
        // v1/pay.
        String base = request.baseUrl.endsWith("/") ? request.baseUrl : request.baseUrl + "/";
        URL url = new URL(base + request.api);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Uses the enum name as the HTTP method; the body is written even when the form is
            // empty.
            connection.setRequestMethod(request.requestType.name());
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any non-2xx code fails: 201 / 100 is 2 and passes, 404 / 100 is 4 and throws.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
