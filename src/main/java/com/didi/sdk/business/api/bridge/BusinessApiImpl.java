/*
 * Forwards every BusinessApi call to one implementation found through ServiceFactory, and exposes
 * that forwarding object as a single lazily built instance returned by getInstance. The lookup
 * happens once, in the private constructor, and its result is kept in a final field, so a missing
 * implementation stays missing for the life of the instance. Each override checks that field
 * first: void calls then do nothing, boolean queries return false and calls that return an object
 * return null. No method adds state or logic of its own, so behavior and threading rules come from
 * the delegate.
 */
package com.didi.sdk.business.api.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didichuxing.foundation.service.ServiceFactory;
import com.didi.sdk.dpush.DPushMessage;
import com.didi.sdk.tpush.TPushMessage;
import com.squareup.wire.Message;

import java.math.BigInteger;

public final class BusinessApiImpl
    implements BusinessApi {

  /**
   * Set once in the constructor and possibly null; every method tests it before use, and it is
   * never reassigned.
   */
  private final BusinessApi delegate;

  /**
   * Private so the only instance is the one SingletonHolder creates; the service lookup runs when
   * that holder class is first initialized.
   */
  private BusinessApiImpl() {
    delegate = ServiceFactory.getService(BusinessApi.class)
        .get();
  }

  /**
   * Reading SingletonHolder here triggers its class initialization on the first call, which the
   * JVM runs exactly once, so concurrent first callers all receive the same instance.
   */
  public static final BusinessApiImpl getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Each method skips the call when the delegate is null. Void methods then do nothing and report
   * no error.
   */
  @Override
  public final void setPayload(final Payload payload) {
    if (delegate != null) {
      delegate.setPayload(payload);
    }
  }

  /**
   * Returns null both when no delegate exists and when the delegate itself returns null, so
   * callers cannot tell the two apart.
   */
  @Override
  public final Payload getPayload() {
    return delegate != null ? delegate.getPayload() : null;
  }

  @Override
  public final void init() {
    if (delegate != null) {
      delegate.init();
    }
  }

  @Override
  public final void release() {
    if (delegate != null) {
      delegate.release();
    }
  }

  @Override
  public final void setDebug(final boolean enabled) {
    if (delegate != null) {
      delegate.setDebug(enabled);
    }
  }

  @Override
  public final void start() {
    if (delegate != null) {
      delegate.start();
    }
  }

  /**
   * The short-circuit AND yields false without calling anything when the delegate is null, rather
   * than throwing a NullPointerException.
   */
  @Override
  public final boolean isActive() {
    return delegate != null && delegate.isActive();
  }

  @Override
  public final void reset() {
    if (delegate != null) {
      delegate.reset();
    }
  }

  @Override
  public final void setLogging(final boolean enabled) {
    if (delegate != null) {
      delegate.setLogging(enabled);
    }
  }

  @Override
  public final void pause() {
    if (delegate != null) {
      delegate.pause();
    }
  }

  @Override
  public final void resume() {
    if (delegate != null) {
      delegate.resume();
    }
  }

  @Override
  public final void stop() {
    if (delegate != null) {
      delegate.stop();
    }
  }

  @Override
  public final boolean isConnected() {
    return delegate != null && delegate.isConnected();
  }

  @Override
  public final void connect() {
    if (delegate != null) {
      delegate.connect();
    }
  }

  @Override
  public final void addDPush(final DPushMessage message) {
    if (delegate != null) {
      delegate.addDPush(message);
    }
  }

  @Override
  public final void removeDPush(final DPushMessage message) {
    if (delegate != null) {
      delegate.removeDPush(message);
    }
  }

  @Override
  public final void addCommand(final CommandHandler handler) {
    if (delegate != null) {
      delegate.addCommand(handler);
    }
  }

  @Override
  public final void removeCommand(final CommandHandler handler) {
    if (delegate != null) {
      delegate.removeCommand(handler);
    }
  }

  @Override
  public final void addRequest(final Request<?> request) {
    if (delegate != null) {
      delegate.addRequest(request);
    }
  }

  @Override
  public final void removeRequest(final Request<?> request) {
    if (delegate != null) {
      delegate.removeRequest(request);
    }
  }

  @Override
  public final void addTPush(final TPushMessage message) {
    if (delegate != null) {
      delegate.addTPush(message);
    }
  }

  @Override
  public final void removeTPush(final TPushMessage message) {
    if (delegate != null) {
      delegate.removeTPush(message);
    }
  }

  @Override
  public final void addListener(final Listener listener) {
    if (delegate != null) {
      delegate.addListener(listener);
    }
  }

  @Override
  public final void removeListener(final Listener listener) {
    if (delegate != null) {
      delegate.removeListener(listener);
    }
  }

  @Override
  public final void registerReceiver(final BroadcastReceiver receiver) {
    if (delegate != null) {
      delegate.registerReceiver(receiver);
    }
  }

  @Override
  public final void unregisterReceiver(final BroadcastReceiver receiver) {
    if (delegate != null) {
      delegate.unregisterReceiver(receiver);
    }
  }

  /**
   * A null result can come from a missing delegate as well as from the delegate itself, so callers
   * checking for null should treat both alike.
   */
  @Override
  public final BigInteger sendMessage(final MsgType type, final Message msg) {
    return delegate != null ? delegate.sendMessage(type, msg) : null;
  }

  @Override
  public final BigInteger sendMessage(final int type, final Message msg) {
    return delegate != null ? delegate.sendMessage(type, msg) : null;
  }

  @Override
  public final BigInteger sendBinary(final int type, final BinaryMsg data) {
    return delegate != null ? delegate.sendBinary(type, data) : null;
  }

  /**
   * The byte array reference is passed on as-is; this wrapper neither copies nor checks it.
   */
  @Override
  public final BigInteger sendBytes(final int type, final byte[] data) {
    return delegate != null ? delegate.sendBytes(type, data) : null;
  }

  @Override
  public final void clear() {
    if (delegate != null) {
      delegate.clear();
    }
  }

  @Override
  public final void disconnect() {
    if (delegate != null) {
      delegate.disconnect();
    }
  }

  @Override
  public final boolean isReady() {
    return delegate != null && delegate.isReady();
  }

  @Override
  public final void handleIntent(final Intent intent) {
    if (delegate != null) {
      delegate.handleIntent(intent);
    }
  }

  @Override
  public final void setTag(final String tag) {
    if (delegate != null) {
      delegate.setTag(tag);
    }
  }

  /**
   * Returns null when no delegate exists; the context and query string are passed through
   * unchanged.
   */
  @Override
  public final String query(final Context context, final String query) {
    return delegate != null ? delegate.query(context, query) : null;
  }

  /**
   * Holder idiom: INSTANCE is built only when getInstance first reads it, not when BusinessApiImpl
   * itself is loaded.
   */
  private static final class SingletonHolder {
    /* package */ static final BusinessApiImpl INSTANCE = new BusinessApiImpl();
  }
}
