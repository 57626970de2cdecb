/*
 * Holds the string constants used as event keys and values when logging map interactions such as
 * POI clicks, map drags, suggestions, city changes and confirm modes, plus the two locale tags
 * that PoiUtils.breakLine checks to choose between English and Chinese address wrapping.
 */
package com.didi.sdk.map.common.base.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 打点事件key
 */
public class EventKeys {

    public static final String defaultValue = "default";

    // 点击poi
    public static final String clickPoi = "click_poi";

    // 地图拖动
    public static final String dragMap = "drag_map";

    // 推荐poi
    public static final String recPoi = "rec_poi";

    // sug列表
    public static final String sugListTail = "sug_list_tail";

    // sug的poi
    public static final String sugPoi = "sug_poi";

    // 定位不在服务区
    public static final String locPoiInvalid = "loc_poi_invalid";

    // 如果是英文地图，就为en-US 中文检索为zh-CN
    public static final String localeZhCn = "zh-CN";
    /**
     * PoiUtils.breakLine compares the map language with this value exactly. Only an equal string
     * selects English wrapping; every other language, including zh-CN, gets the Chinese rules.
     */
    public static final String localeEnUs = "en-US";

    // 搜索poi
    public static final String searchPoi = "search_poi";
    // 切换城市
    public static final String changeCity = "change_city";
    // 返回定位
    public static final String backToLoc = "back_to_loc";
    // 点击推荐列表的地点
    public static final String clickCardListPoi = "click_card_list_poi";
    // 点击tab头
    public static final String recTabHead = "rec_tab_head";
    // 模式key
    public static final String operationKey = "operation_key";

    // 模式
    public static final String followLocation = "follow_location";
    public static final String orderAfterStartPoiConfirm = "order_after_start_poi_confirm";
    public static final String destinationConfirmMode = "destination_confirm_mode";
    public static final String unknownMode = "unknown"; // 未知状态

    public static final String changeLang = "change_lang";

    // 精灵图
    public static final String changeProduct = "change_product";
    public static final String changeSubProduct = "change_sub_product";
    public static final String selectFunction = "select_function";

    /**
     * Public and not final, so any caller can reassign it at runtime.
     */
    public static long interval = 480L;


    /**
     * With SOURCE retention the compiler drops this annotation, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventKeyDef {

    }

}
