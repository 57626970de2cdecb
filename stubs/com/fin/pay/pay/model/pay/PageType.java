/*
 * Stand-in for the payment page SDK (billing), which no registry serves. It opens no page and
 * answers that the page was not completed, unless a test sets another answer.
 */
package com.fin.pay.pay.model.pay;

public enum PageType {
    UNKNOW(0), SIGN_LIST(1), BIND_CARD(2);

    private final int type;

    PageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
