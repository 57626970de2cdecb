/*
 * Holds the string identifiers used in event tracking. EventId lists event names, and ParamKey
 * lists keys for the parameter maps passed to EventTracker.trackEvent. Nothing here has behavior:
 * every field is a public static final String. Changing a value therefore changes what is sent to
 * OmegaSDK. Values are case-sensitive and must be copied exactly.
 */
package com.kf.universal.base.track;

/**
 * 埋点常量
 */
public class TrackingConstants {

    /**
     * 事件 id
     */
    public static class EventId {

        public static final String payPageBillCk = "kf_pay_page_bill_ck";// 账单点击
        public static final String payPageBillRefundCk = "kf_pay_page_bill_refund_ck"; // 账单退钱点击
        /**
         * These ids put camel-case words such as payWay and payIt inside snake case. A lower-cased
         * copy would be a different string.
         */
        public static final String payPayWayCk = "kf_pay_payWay_ck";// 支付方式点击
        public static final String payItCk = "kf_pay_payIt_ck"; // 支付点击
        public static final String payItSuccessSw = "kf_pay_payIt_success_sw"; // 支付成功事件
        public static final String payBillSw = "kf_pay_bill_sw";// 账单展示
        public static final String payGoodsIconCk = "kf_pay_goods_icon_ck"; // 图标点击
        public static final String payGoodsTagSw = "kf_pay_goods_tag_sw"; // tag展示
        public static final String payEconomicCardSw = "kf_pay_economic_card_sw"; // 展示
        public static final String payEconomicCardButtonCk = "kf_pay_economic_card_button_ck"; // 按钮点击
        public static final String payFeewarningSw = "kf_pay_feewarning_sw"; // 展示
        public static final String payFeewarningCk = "kf_pay_feewarning_ck"; // 点击
        /**
         * The bubble payWay ids and the bubble prePay ids below share wording in their comments,
         * but they are separate strings, so the two popups are reported as distinct events.
         */
        public static final String bubblePayWaySw = "kf_bubble_payWay_sw";// 气泡弹窗展示
        public static final String bubblePayWayItemCk = "kf_bubble_payWay_item_ck";// 气泡弹窗item点击
        public static final String bubblePayWayOkCk = "kf_bubble_payWay_ok_ck";// 气泡弹窗确认点击
        /**
         * Unlike its neighbors, this id carries neither the _sw nor the _ck suffix.
         */
        public static final String payDefaultChannel = "kf_pay_default_channel"; // 默认支付渠道
        public static final String bubblePrePaySw = "kf_bubble_prePay_sw"; //气泡弹窗展示
        public static final String bubblePrePayMonthPaySw = "kf_bubble_prePay_monthPay_sw"; //月付展示
        public static final String bubblePrePayItemCk = "kf_bubble_prePay_item_ck"; //预支付气泡渠道item点击
        public static final String bubblePrePayOkCk = "kf_bubble_prePay_ok_ck"; //预支付气泡弹窗确认点击
        public static final String bubblePrePayAgreeCk = "kf_bubble_prePay_agree_ck"; //预支付同意点击
        public static final String endPriceExplainSw = "kf_end_price_explain_sw"; // 展示
        public static final String endPriceExplainCk = "kf_end_price_explain_ck"; // 点击
        public static final String endPriceQuestionsSw = "kf_end_price_questions_sw"; // 展示
        public static final String endPriceQuestionsCk = "kf_end_price_questions_ck"; // 点击
        /**
         * From here the ids begin with fin_ rather than kf_. A filter on the kf_ prefix does not
         * match them.
         */
        public static final String finPayXzyfCashierSw = "fin_pay_xzyf_cashier_sw"; // 协助支付收银台展示
        public static final String finPayXzyfCashierContractSw = "fin_pay_xzyf_cashier_contract_sw"; // 协助支付-协议展示
        public static final String finPayXzyfCashierContractCk = "fin_pay_xzyf_cashier_contract_ck"; // 协助支付-协议点击
        public static final String finPayXzyfCashierPolicySelectboxCk = "fin_pay_xzyf_cashier_policy_selectbox_ck"; // 协助支付-协议勾选框点击
    }

    /**
     * EventTracker writes business_id, order_id, order_status, carlevel and source as literals
     * whenever pay parameters exist. These equal businessId, orderId, orderStatus, carLevel and
     * source here, so a caller's values under those keys are replaced.
     */
    public static class ParamKey {

        public static final String scene = "scene"; // 场景
        public static final String title = "title";  // 标题
        public static final String payType = "pay_type"; // 支付方式
        public static final String type = "type"; // 类型
        /**
         * With pay parameters present, any caller value here becomes 1 for a prepay order, or the
         * pay parameters' source otherwise.
         */
        public static final String source = "source"; // 支付来源
        public static final String orderStatus = "order_status"; // 订单状态
        /**
         * The value is carlevel, without the underscore the field name suggests.
         */
        public static final String carLevel = "carlevel"; // 车辆等级

        public static final String payChannel = "pay_channel"; // 支付渠道
        public static final String feeTipType = "fee_tip_type"; // 提示类型
        public static final String orderId = "order_id";  // 订单id
        public static final String businessId = "business_id";   // 产品线id
        public static final String cashShowStatus = "cash_show_status"; // 是否展示现价
        public static final String payModel = "pay_model";   //支付模式
        public static final String billStatus = "bill_status"; // 账单状态
        public static final String skuType = "sku_type"; // sku类型
        public static final String skuId = "sku_id"; // sku id
        public static final String defaultCheckbox = "default_checkbox"; // 是否默认勾选
        public static final String contractName = "contract_name"; // 合同名称
        public static final String realnameStatus = "realname_status"; // 实名认证状态
        public static final String realnameName = "realname_name"; // 实名认证项目名称
        public static final String authorizationStatus = "authorization_status"; // 授权状态
        public static final String detailId = "detail_id"; // 详情id
        public static final String isFullScreen = "is_full_screen"; // 是否全屏
        /**
         * This generic key is distinct from orderStatus and billStatus, so each value lands under
         * its own name in the map.
         */
        public static final String status = "status"; // 状态

    }

}
