/*
 * Keeps one volatile reference to the current pay params, so any thread reads the latest one set.
 * It holds the caller's object itself, not a copy, so later field changes show through.
 */
package com.kf.universal.base.track;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * Holds the pay params of the order being paid, read by EventTracker.
 */
public class PayParamsHolder {

    public static class Current {

        private static volatile UniversalPayParams payParams;

        public static UniversalPayParams getPayParams() {
            return payParams;
        }

        /**
         * Null when no order is being paid.
         */
        public static void setPayParams(UniversalPayParams params) {
            payParams = params;
        }
    }
}
