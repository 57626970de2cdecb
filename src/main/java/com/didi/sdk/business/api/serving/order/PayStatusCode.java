package com.didi.sdk.business.api.serving.order;

/**
 * <p>Status code for order pay result.
 */
public interface PayStatusCode {
  /**
   * Numbered like OrderStateCode: 0 none, 1 waiting, 2 done.
   */
  int PAY_NONE = 0, PAY_WAITING = 1, PAY_DONE = 2;
}
