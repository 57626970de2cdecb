/*
 * Declares a service contract covering several areas: lifecycle calls (init, start, pause, resume,
 * stop, reset, release), connection control, registration of handlers, requests, listeners,
 * receivers and push messages, and four send methods that each return a BigInteger. Code in this
 * document reaches an implementation only through BusinessApiImpl, which looks one up by this
 * interface's class.
 */
package com.didi.sdk.business.api.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.dpush.DPushMessage;
import com.didi.sdk.tpush.TPushMessage;
import com.didichuxing.foundation.service.annotation.Service;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * The annotation comes from the foundation service library, and BusinessApiImpl obtains the
 * implementing object with ServiceFactory.getService(BusinessApi.class).
 */
@Service
public interface BusinessApi {

  void addCommand(CommandHandler handler);

  void addDPush(DPushMessage message);

  void addRequest(Request<?> request);

  void addTPush(TPushMessage message);

  void addListener(Listener listener);

  void clear();

  void connect();

  void disconnect();

  String query(Context context, String query);

  void release();

  void removeCommand(CommandHandler handler);

  void removeDPush(DPushMessage message);

  void removeRequest(Request<?> request);

  void removeTPush(TPushMessage message);

  void removeListener(Listener listener);

  void handleIntent(Intent intent);

  Payload getPayload();

  void setPayload(Payload payload);

  void setDebug(boolean open);

  void setLogging(boolean open);

  void setTag(String tag);

  void registerReceiver(BroadcastReceiver receiver);

  void unregisterReceiver(BroadcastReceiver receiver);

  /**
   * Through BusinessApiImpl, each send variant yields null when no implementation was found, so
   * callers must handle a null result.
   */
  BigInteger sendMessage(MsgType type, Message msg);

  BigInteger sendMessage(int type, Message msg);

  BigInteger sendBinary(int type, BinaryMsg data);

  BigInteger sendBytes(int type, byte[] data);

  void start();

  void stop();

  void init();

  void pause();

  void resume();

  void reset();

  /**
   * Through BusinessApiImpl, this query and isReady and isConnected return false when no
   * implementation is present.
   */
  boolean isActive();

  boolean isReady();

  boolean isConnected();

  /**
   * Each constant's value equals the number in its name, so CMD_2089 is 2089.
   */
  interface CommandCodes {

    int CMD_0 = 0;
    int CMD_1 = 1;
    int CMD_2 = 2;
    int CMD_3 = 3;
    int CMD_4 = 4;
    int CMD_13 = 13;
    int CMD_22 = 22;
    int CMD_35 = 35;
    int CMD_54 = 54;
    int CMD_111 = 111;
    int CMD_114 = 114;
    int CMD_202 = 202;
    int CMD_301 = 301;
    int CMD_303 = 303;
    int CMD_2000 = 2000;
    int CMD_2001 = 2001;
    int CMD_2002 = 2002;
    int CMD_2050 = 2050;
    int CMD_2051 = 2051;
    int CMD_2060 = 2060;
    int CMD_2070 = 2070;
    int CMD_2071 = 2071;
    int CMD_2072 = 2072;
    int CMD_2073 = 2073;
    int CMD_2074 = 2074;
    int CMD_2075 = 2075;
    int CMD_2076 = 2076;
    int CMD_2089 = 2089;
    int CMD_3300 = 3300;
  }
}
