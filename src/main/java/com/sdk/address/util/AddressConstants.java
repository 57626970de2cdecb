/*
 * Shared constants for the address module: action strings, map keys, switch keys, choose-mode and
 * source codes, language tags, and the address-type codes. Nearly all are compile-time constants
 * that get inlined into callers. The three ADDRESS_TYPE_* ints are mutable statics that are read
 * at run time. PoiSelectAddressTracker compares PoiSelectParam.addressType against them to pick
 * the event name and page_id it reports.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {

    /**
     * With SOURCE retention the compiler discards this annotation, so it is absent from class
     * files and cannot be seen through reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyAnnotation {
    }

    public static final int SOURCE_TYPE_MAP = 1;
    public static final int SOURCE_TYPE_DESTINATION = 2;

    /**
     * Action strings are matched by exact string equality, so renaming a value breaks any sender
     * or receiver still using the old text.
     */
    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action";
    public static final String CITY_SELECTED_ACTION_FOR_INNER = "sdk_address_city_selected_action_for_inner";
    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";
    /**
     * Key names used when storing or reading values in a map or bundle; the key text must match on
     * both sides.
     */
    public static final String ADDRESS_TYPE_KEY = "addressType";
    public static final String ADDR_KEY = "addr";
    public static final String CODE_KEY = "code";

    public static final String DEPARTURE_SELECTED_ACTION = "sdk_address_departure_selected_action";

    public static final String UPDATE_COMPANY_ADDRESS_ACTION = "sdk_address_update_company_address";

    public static final String HOME_AND_COMPANY_SELECTED_ACTION = "sdk_address_home_and_company_selected_action";

    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";

    public static final String FINISH_SUG_ACTIVITY_ACTION = "sdk_address_finish_sug_activity";

    public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action";

    public static final String ENTER_POI_CONFIRM_BY_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";

    // 关闭特性
    public static final boolean FEATURE_FLAG_DISABLED = false;
    /**
     * Both flags are constant false, so javac drops any code inside an if guarded by them;
     * flipping one means recompiling every user.
     */
    public static final boolean FEATURE_FLAG_OFF = false;

    // BTS key
    public static final String SUG_SWITCH = "sug_switch";
    public static final String REC_SWITCH = "rec_switch";
    public static final String NORESULT_SWITCH = "noresult_switch";
    public static final String TOP_TIP_SEARCH_ENTRANCE = "top_tip_content_search_entrance";
    public static final String SEARCH_RECORD_SWITCH = "SEARCH_RECORD_SWITCH";

    /**
     * The mode value is 1 for single-point and 2 for two-point choosing; compare against these
     * names rather than the literals.
     */
    public static final int CHOOSE_MODE_SINGLE = 1;// 单点模式
    public static final int CHOOSE_MODE_MULTI = 2;// 两点模式

    public static final String REC_TYPE = "rec";

    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";
    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";

    /**
     * Same values as ADDRESS_TYPE_PICKUP and ADDRESS_TYPE_DESTINATION.
     */
    public static final int LOCATION_TYPE_PICKUP = 1;// 定位获取上车点
    /**
     * These equal the ADDRESS_TYPE_* values only while those mutable fields keep their initial 1
     * and 2; assigning ADDRESS_TYPE_PICKUP elsewhere would break the match.
     */
    public static final int LOCATION_TYPE_DESTINATION = 2;// 定位获取目的地

    /**
     * Language tags in hyphenated form, region in upper case, as with Locale.toLanguageTag.
     */
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_EN_US = "en-US";

    public static final String SUG_BOTTOM_MAP_CHOOSE_T = "sug_bottom_map_choose_t";
    public static final String SUG_MAP_CHOOSE_T = "sug_map_choose_t";
    public static final String NO_SUG_MAP_CHOOSE_T = "no_sug_map_choose_t";
    public static final String TOP_TAB_MAP_CHOOSE_T = "top_tab_map_choose_t";
    public static final String REC_MAP_CHOOSE_T = "rec_map_choose_t";

    /**
     * Not final, so these are read at run time and not inlined. PoiSelectAddressTracker compares
     * addressType with these; its type 4 has no constant here.
     */
    public static int ADDRESS_TYPE_PICKUP = 1;
    public static int ADDRESS_TYPE_DESTINATION = 2;
    /**
     * Home is 3; the tracker's cancel and back events test this field before the literal 4.
     */
    public static int ADDRESS_TYPE_HOME = 3;

    public static final String MAP_ADDRESS_PAGE = "map-address";

    public static final String ENTER_POI_CONFIRM_BY_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";

    public static final String NATIVE_MAP_END_DRAG_MAP = "native_map_end_drag_map";
}
