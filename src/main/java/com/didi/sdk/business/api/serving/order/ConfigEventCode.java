/*
 * Declares shared integer event codes as interface constants, with no behaviour attached.
 */
package com.didi.sdk.business.api.serving.order;

/**
 * <p>Event code of common.
 */
public interface ConfigEventCode {

  int EVENT_FAIL = -2,
      EVENT_RETRY = 1,
      EVENT_OK = 2,
      EVENT_SYNC = 4;

  int EVENT_BASE = 2011,
      EVENT_EXT = 1025;

}
