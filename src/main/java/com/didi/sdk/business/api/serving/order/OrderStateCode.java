package com.didi.sdk.business.api.serving.order;

/**
 * <p>Status code for serving order.
 */
public interface OrderStateCode {
  /**
   * Values rise from 0 for idle to 2 for done.
   */
  int STATE_IDLE = 0, STATE_DOING = 1, STATE_DONE = 2;
}
