/*
 * Holds the string event names and parameter keys used when reporting tracking events. EventNames
 * groups show and click events for wallet payment cards, the auto-renew popup and the payment
 * settings auto-renew switch, plus one bind-error event per pay channel. ParamKeys names the
 * fields attached to those events.
 */
package com.didi.payment.sign.tracking;

/**
 * 埋点常量
 */
public class TrackingConstants {

    /**
     * Each constant is the literal event name passed to OmegaSDK, so editing a value changes what
     * gets reported, not just a label. Names ending in _sw go with the "show" descriptions and
     * those ending in _ck go with the "click" ones.
     */
    public static class EventNames {
        /**
         * 保障点击埋点
         */
        public static final String PAYMENT_INSURED_CK = "tone_p_x_wallet_payment_payment_insured_ck";

        /**
         * 行程卡展示埋点
         */
        public static final String TRAVELCARD_SW = "tone_p_x_wallet_payment_travelcard_sw";

        /**
         * 行程卡点击埋点
         */
        public static final String TRAVELCARD_CK = "tone_p_x_wallet_payment_travelcard_ck";

        /**
         * 特惠返利卡展示埋点
         */
        public static final String TEHUIFANLI_SW = "tone_p_x_wallet_payment_tehuifanli_sw";

        /**
         * 特惠返利卡点击埋点
         */
        public static final String TEHUIFANLI_CK = "tone_p_x_wallet_payment_tehuifanli_ck";

        /**
         * 支付引导点击埋点
         */
        public static final String PAYMENT_GUIDE_CK = "tone_p_x_wallet_payment_payment_guide_ck";

        /**
         * 自动续费弹层展现埋点
         */
        public static final String AUTOPAY_POPUP_SW = "kf_autopay_popup_sw";

        /**
         * 自动续费弹层关闭点击埋点
         */
        public static final String AUTOPAY_POPUP_CLOSE_CK = "kf_autopay_popup_close_ck";

        /**
         * 自动续费弹窗 返回按钮点击埋点
         */
        public static final String AUTOPAY_RETURN_BT_CK = "kf_autopay_return_bt_ck";

        /**
         * 自动续费支付方式项点击埋点
         */
        public static final String AUTOPAY_PAYWAY_ITEM_CK = "kf_autopay_payway_item_ck";

        /**
         *支付管理页面自动续费开关展现
         */
        public static final String PAYSET_SIGN_CHANNEL_SW = "kf_payset_sign_channel_sw";

        /**
         * 支付管理页面自动续费开关点击埋点
         */
        public static final String PAYSET_SIGN_CHANNEL_CK = "kf_payset_sign_channel_ck";

        /**
         * 支付管理页面自动续费开关关闭点击
         */
        public static final String PAYSET_SIGN_CHANNEL_CLOSE_CK = "kf_payset_sign_channel_close_ck";

        /**
         * 支付管理页面自动续费开关关闭弹框点击 取消
         */
        public static final String PAYSET_CLOSE_POPUP_CANCEL_CK = "kf_payset_sign_channel_close_popup_cancel_ck";

        /**
         * 支付管理页面自动续费开关关闭弹框点击确定埋点
         */
        public static final String PAYSET_CLOSE_POPUP_CONFIRM_CK = "kf_payset_sign_channel_close_popup_confirm_ck";

        /**
         * 支付宝绑定error埋点
         */
        public static final String ALIPAY_BIND_ERROR = "tong_p_x_password_free_alipay_bind_error";

        /**
         * 网银绑定error埋点
         */
        public static final String NETBANK_BIND_ERROR = "tong_p_x_password_free_netbank_bind_error";

        /**
         * 微信绑定error埋点
         */
        public static final String WECHAT_BIND_ERROR = "tong_p_x_password_free_wechat_bind_error";

        /**
         * QQ绑定error埋点
         */
        public static final String QQ_BIND_ERROR = "tong_p_x_password_free_qq_bind_error";

        /**
         * 19付绑定error埋点
         */
        public static final String PAY19_BIND_ERROR = "tong_p_x_19pay__bind_error";
    }

    /**
     * OmegaTracker.trackEvent fills PASSENGER_ID from the common params' "uid" entry and CITY_ID
     * from their "city_id" entry. CITY_ID therefore matches its source key, but PASSENGER_ID does
     * not.
     */
    public static class ParamKeys{
        /**
         * 乘客id
         */
        public static final String PASSENGER_ID = "passenger_id";

        /**
         * 城市id
         */
        public static final String CITY_ID = "city_id";

        /**
         * 渠道id
         */
        public static final String CHANNEL_ID = "channel_id";

        /**
         * 按钮文本
         */
        public static final String BT_TEXT = "bt_txt";

        /**
         * 支付方式
         */
        public static final String PAY_CHANNEL = "pay_channel";

        /**
         * 自动续费状态
         */
        public static final String AUTO_PAY_STATUS = "auto_pay_status";
    }
}
