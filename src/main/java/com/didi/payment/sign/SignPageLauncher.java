/*
 * Opens a FinPayPageSDK page from caller-supplied parameters and relays the SDK's result as a
 * plain integer code. launchPage first maps the integer page type in PageParams onto a PageType
 * and copies the token. It then packs the scene, utm and channel fields into an extra-info map.
 * Finally it hands everything to the SDK with a listener that forwards the outcome to
 * ResultCallback.
 */
package com.didi.payment.sign;

import android.content.Context;

import com.fin.pay.pay.FinPayPageSDK;
import com.fin.pay.pay.model.pay.FinPaySDKCode;
import com.fin.pay.pay.model.pay.FinPaySDKPageParams;
import com.fin.pay.pay.model.pay.PageType;

import java.util.HashMap;
import java.util.Map;

public class SignPageLauncher {
    /**
     * pageType and token are set only through the constructor; the public fields are optional
     * extras, with defaults for the scene and the utm source and medium.
     */
    public static class PageParams {
        public int bindCardScene = 0;
        public String utmSource = "pigApp";
        public String utmMedium = "pigPay";
        public String utmCampaign;
        public String utmContent;
        public String channelId;

        private int pageType;
        private String token;
        public PageParams(int pageType, String token) {
            this.pageType = pageType;
            this.token = token;
        }
    }
    public interface ResultCallback{
        /**
         * sdk 页面完成回调  返回页面结果，具体状态在 FinPaySDKCode
         */
        void onResult(int code, String errMsg, Map resultMap);
    }

    public static void launchPage(Context context, PageParams params, final ResultCallback callback) {
        // Stays PageType.UNKNOW when no enum value's getType equals params.pageType, so an
        // unmatched integer still opens the SDK, with UNKNOW as the page type.
        PageType targetType = PageType.UNKNOW;
        PageType[] types = PageType.values();
        for (PageType next : types){
            if(params.pageType == next.getType()){
                targetType = next;
                break;
            }
        }
        FinPaySDKPageParams pageParams = new FinPaySDKPageParams() {

        };
        pageParams.pageType = targetType;
        pageParams.token = params.token;

        HashMap extParams = new HashMap();
        // The scene is sent as a string, so the default 0 becomes "0".
        extParams.put("bindCardScene", "" + params.bindCardScene);
        extParams.put("utmSource", params.utmSource);
        extParams.put("utmMedium", params.utmMedium);
        // Null optional values are left out of the map rather than stored as null entries.
        if(params.utmCampaign != null) {
            extParams.put("utmCampaign", params.utmCampaign);
        }
        if(params.utmContent != null) {
            extParams.put("utmContent", params.utmContent);
        }
        if(params.channelId != null) {
            extParams.put("channelId", params.channelId);
        }
        pageParams.extInfo = extParams;

        FinPayPageSDK.openPageWithParams(context,
                pageParams,
                new FinPayPageSDK.rfyuteehodhtndrrebxzxmjpwl(){

                    @Override
                    public void rfyuteehodhtndrresvjsafc(FinPaySDKCode resultCode, String errMsg, Map resultMap) {
                        // The callback may be null, in which case the SDK result is dropped.
                        if(callback != null) {
                            callback.onResult(resultCode.getCode(), errMsg, resultMap);
                        }
                    }
        });
    }
}
