/*
 * Stand-in for the long-connection push service, which no registry serves and which talks to the
 * company's own push servers: it keeps what the calls set and numbers each message it is given to
 * send, sending nothing. Registered for BusinessApi in META-INF/services.
 */
package com.didi.sdk.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.bridge.BusinessApi;
import com.didi.sdk.business.api.bridge.CommandHandler;
import com.didi.sdk.business.api.bridge.Listener;
import com.didi.sdk.business.api.bridge.Payload;
import com.didi.sdk.business.api.bridge.Request;
import com.didi.sdk.dpush.DPushMessage;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushMessage;
import com.squareup.wire.Message;

import java.math.BigInteger;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

public class PushChannel implements BusinessApi {

    public final Set<CommandHandler> commands = new CopyOnWriteArraySet<>();
    public final Set<DPushMessage> dPushes = new CopyOnWriteArraySet<>();
    public final Set<TPushMessage> tPushes = new CopyOnWriteArraySet<>();
    public final Set<Request<?>> requests = new CopyOnWriteArraySet<>();
    public final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    public final Set<BroadcastReceiver> receivers = new CopyOnWriteArraySet<>();

    private final AtomicLong sequence = new AtomicLong();
    private Payload payload;
    private String tag;
    private boolean initialized;
    private boolean started;
    private boolean paused;
    private boolean connected;

    @Override public void addCommand(CommandHandler handler) { commands.add(handler); }
    @Override public void removeCommand(CommandHandler handler) { commands.remove(handler); }
    @Override public void addDPush(DPushMessage message) { dPushes.add(message); }
    @Override public void removeDPush(DPushMessage message) { dPushes.remove(message); }
    @Override public void addTPush(TPushMessage message) { tPushes.add(message); }
    @Override public void removeTPush(TPushMessage message) { tPushes.remove(message); }
    @Override public void addRequest(Request<?> request) { requests.add(request); }
    @Override public void removeRequest(Request<?> request) { requests.remove(request); }
    @Override public void addListener(Listener listener) { listeners.add(listener); }
    @Override public void removeListener(Listener listener) { listeners.remove(listener); }
    @Override public void registerReceiver(BroadcastReceiver receiver) { receivers.add(receiver); }
    @Override public void unregisterReceiver(BroadcastReceiver receiver) { receivers.remove(receiver); }

    /** Drops every handler, push, request, listener and receiver. */
    @Override
    public void clear() {
        commands.clear();
        dPushes.clear();
        tPushes.clear();
        requests.clear();
        listeners.clear();
        receivers.clear();
    }

    @Override public void init() { initialized = true; }
    @Override public void start() { started = true; }
    @Override public void stop() { started = false; connected = false; }
    @Override public void connect() { connected = started; }
    @Override public void disconnect() { connected = false; }
    @Override public void pause() { paused = true; }
    @Override public void resume() { paused = false; }

    /** Back to a new channel's state, keeping the message numbers going. */
    @Override
    public void reset() {
        stop();
        paused = false;
        clear();
    }

    @Override
    public void release() {
        reset();
        initialized = false;
    }

    @Override public boolean isActive() { return started && !paused; }
    @Override public boolean isReady() { return initialized && started; }
    @Override public boolean isConnected() { return connected; }

    @Override public String query(Context context, String query) { return null; }
    @Override public void handleIntent(Intent intent) { }
    @Override public Payload getPayload() { return payload; }
    @Override public void setPayload(Payload payload) { this.payload = payload; }
    /** The stand-in keeps no log, so these change nothing. */
    @Override public void setDebug(boolean open) { }
    @Override public void setLogging(boolean open) { }
    @Override public void setTag(String tag) { this.tag = tag; }

    public String getTag() { return tag; }

    @Override public BigInteger sendMessage(MsgType type, Message msg) { return send(); }
    @Override public BigInteger sendMessage(int type, Message msg) { return send(); }
    @Override public BigInteger sendBinary(int type, BinaryMsg data) { return send(); }
    @Override public BigInteger sendBytes(int type, byte[] data) { return send(); }

    private BigInteger send() {
        return BigInteger.valueOf(sequence.incrementAndGet());
    }
}
