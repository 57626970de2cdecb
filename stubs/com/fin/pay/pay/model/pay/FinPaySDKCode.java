/*
 * Stand-in for the payment page SDK (billing), which no registry serves. It opens no page and
 * answers that the page was not completed, unless a test sets another answer.
 */
package com.fin.pay.pay.model.pay;

public enum FinPaySDKCode {
    SUCCESS(0), NOT_COMPLETED(2);

    private final int code;

    FinPaySDKCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
