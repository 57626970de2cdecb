/*
 * Stand-in for the payment page SDK (billing), which no registry serves. It opens no page and
 * answers that the page was not completed, unless a test sets another answer.
 */
package com.fin.pay.pay;

import android.content.Context;

import com.fin.pay.pay.model.pay.FinPaySDKCode;
import com.fin.pay.pay.model.pay.FinPaySDKPageParams;

import java.util.HashMap;
import java.util.Map;

public class FinPayPageSDK {

    private static FinPaySDKCode answer = FinPaySDKCode.NOT_COMPLETED;

    /**
     * The page's result callback.
     */
    public interface rfyuteehodhtndrrebxzxmjpwl {
        void rfyuteehodhtndrresvjsafc(FinPaySDKCode code, String errMsg, Map resultMap);
    }

    /**
     * Answers at once; the result map holds what the page was opened with.
     */
    public static void openPageWithParams(Context context, FinPaySDKPageParams params,
            rfyuteehodhtndrrebxzxmjpwl callback) {
        Map<String, Object> result = new HashMap<>();
        result.put("pageType", params.pageType);
        result.put("token", params.token);
        result.put("extInfo", params.extInfo);
        callback.rfyuteehodhtndrresvjsafc(answer, answer == FinPaySDKCode.SUCCESS ? "" : "page not completed", result);
    }

    /**
     * For tests only: the answer every later page gives.
     */
    public static void setAnswerForTest(FinPaySDKCode code) {
        answer = code;
    }
}
