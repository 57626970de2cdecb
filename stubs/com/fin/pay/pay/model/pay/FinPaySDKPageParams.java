/*
 * Stand-in for the payment page SDK (billing), which no registry serves. It opens no page and
 * answers that the page was not completed, unless a test sets another answer.
 */
package com.fin.pay.pay.model.pay;

import java.util.Map;

public abstract class FinPaySDKPageParams {
    public PageType pageType;
    public String token;
    public Map<String, Object> extInfo;
}
