/*
 * Stand-in for the order-serving server's dRecommendCard API, which cannot be had here: a small
 * JDK HttpServer on this machine's loopback address that computes the recommended-passenger card
 * from what is posted (oid, need_content, lat, lng). Point ServiceHostProvider's base URL at
 * getBaseUrl(). Run alone: java -cp <classpath> com.peltelin.driver.server.RecommendCardServer PORT
 */
package com.peltelin.driver.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RecommendCardServer {

    private final HttpServer server;

    /**
     * Port 0 takes a free port.
     */
    public RecommendCardServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/dRecommendCard", this::recommendCard);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    private void recommendCard(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Map<String, Object> card = new LinkedHashMap<>();
        String oid = form.get("oid");
        if (oid == null || oid.isEmpty()) {
            card.put("errno", 1);
            card.put("errmsg", "missing oid");
        } else {
            try {
                double lat = Double.parseDouble(form.get("lat"));
                double lng = Double.parseDouble(form.get("lng"));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("oid", oid);
                if ("1".equals(form.get("need_content"))) {
                    data.put("content", String.format("Passenger of order %s waits near %.4f,%.4f", oid, lat, lng));
                }
                data.put("lat", lat);
                data.put("lng", lng);
                card.put("errno", 0);
                card.put("errmsg", "ok");
                card.put("data", data);
            } catch (NullPointerException | NumberFormatException e) {
                card.put("errno", 2);
                card.put("errmsg", "bad position");
            }
        }
        reply(exchange, new Gson().toJson(card));
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        RecommendCardServer server = new RecommendCardServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("dRecommendCard stand-in at " + server.getBaseUrl());
    }
}
