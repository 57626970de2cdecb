/*
 * Declares integer type codes for order events, plus a base value, as plain interface constants.
 */
package com.didi.sdk.business.api.serving.order;

/**
 * <p>Event type code for order event.
 */
public interface OrderEventCode {

  /**
   * The values are listed out of numeric order but are all distinct, so each code maps back to a
   * single name.
   */
  int TYPE_PAUSE = 2,
      TYPE_START = 1,
      TYPE_FINISH = 4,
      TYPE_ERROR = 7,
      TYPE_CANCEL = 5,
      TYPE_PAY = 8,
      TYPE_CHANGE = 11,
      TYPE_REFUND = 12;

  int TYPE_BASE = 2011;

}
