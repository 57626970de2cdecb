/*
 * Reports address-picker clicks and impressions as OmegaSDK.trackEvent calls. Each method builds a
 * fresh HashMap of attributes, usually the entrance page id and caller id from PoiSelectParam plus
 * optional POI or query fields. It then picks the event name, and usually a page_id, by comparing
 * param.addressType with AddressConstants.ADDRESS_TYPE_*. Every method that takes a PoiSelectParam
 * returns without reporting when it is null. No state is shared between calls, and maps are never
 * reused, so calls need no order.
 */
package com.sdk.address.util;

import android.text.TextUtils;

import com.didi.sdk.util.collection.CollectionUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.util.HashMap;
import java.util.Map;

public class PoiSelectAddressTracker {
    private static final String TRACK_NAME = "PoiSelectorAddressTrack";

    /**
     * 切城按钮点击埋点
     */
    public static void trackSwitchCity(PoiSelectParam param, RpcCity city) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // A null city still sends the event, just without city_id and city_name.
        if (city != null) {
            map.put("city_id", city.cityId);
            map.put("city_name", city.name);
        }

        // Only pickup (1) and destination (2) report here; for addressType 3 the map is built and
        // then dropped with no event sent.
        if (param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromswtcity_ck", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_DESTINATION) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toswtcity_ck", map);
        }
    }

    /**
     * 城市列表项点击 点击埋点
     */
    public static void trackCityListClick(PoiSelectParam param, String cityName, String query) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("display_name", cityName);
        // A null or empty query becomes "", so the query key is always present with a non-null
        // value.
        map.put("query", TextUtils.isEmpty(query) ? "" : query);

        if (param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromlistcity_ck", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_DESTINATION) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_tolistcity_ck", map);
        }
    }

    /**
     * 查询结果中城市项点击 点击埋点
     */
    public static void trackQueryCityClick(PoiSelectParam param, String query) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // The map is filled before the app-id check, so other app ids build it and then send
        // nothing.
        map.put("query", TextUtils.isEmpty(query) ? "" : query);

        // 仅在应用标识为 102 时上报
        if (AddressSdkInfo.getAppId() == 102) {
            if (param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP) {
                map.put("page_id", "indvpickup");
                OmegaSDK.trackEvent("didisix_indvpickup_fromqrycity_ck", map);
            } else if (param.addressType == AddressConstants.ADDRESS_TYPE_DESTINATION) {
                map.put("page_id", "indvdestination");
                OmegaSDK.trackEvent("didisix_destconfirm_toqrycity_ck", map);
            }
        }
    }

    /**
     * “猜猜你要去哪儿”列表项点击 点击 埋点
     */
    public static void trackRecommendClick(PoiSelectParam param, int rank, long chooseTime, RpcPoi poi) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // POI fields are added only for a non-null poi whose isValid() is true; otherwise the
        // event still goes out with rank, choose_time and srctag only.
        if (poi != null && poi.isValid()) {
            map.put("display_name", poi.base_info.displayname);
            map.put("display_address", poi.base_info.address);
            map.put("poi_id", poi.base_info.poi_id);
            map.put("poi_lat", poi.base_info.lat);
            map.put("poi_lng", poi.base_info.lng);
            map.put("searchid", poi.searchId);
        }
        map.put("rank", rank);
        map.put("choose_time", chooseTime);
        // The fixed srctag marks the source as the recommend list, while trackSuggestClick uses
        // "autocomplete" for the same keys.
        map.put("srctag", "ud_recent");

        if (param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromrecomlst_ck", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_DESTINATION) {
            // tag_name and is_dropoff_confirm are added only on the destination branch, so pickup
            // events never carry them. For example, with poi_tag of [A, B] only A's name is sent,
            // and with an empty or null list (as CollectionUtil.isEmpty treats it) the key is left
            // out.
            if (poi != null && poi.isValid()) {
                if (!CollectionUtil.isEmpty(poi.base_info.poi_tag)) {
                    map.put("tag_name", poi.base_info.poi_tag.get(0).name);
                }
                if (poi.extend_info != null) {
                    map.put("is_dropoff_confirm", poi.extend_info.enableEnterConfirmDropOffPage);
                }
            }
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_torecomlst_ck", map);
        }
    }

    /**
     * 主动点击输入框 埋点
     */
    public static void trackQueryInputClick(PoiSelectParam param, String query, String searchId) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("searchid", searchId);
        map.put("caller_id", param.callerId);
        // Unlike the other methods, query is stored as given, so a null query puts a null value,
        // which HashMap accepts.
        map.put("query", query);

        if (param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromqryinput_ck", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_DESTINATION) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toqryinput_ck", map);
        }
    }

    /**
     * 以下情况发送此埋点：
     * 1. 用户查询列表，点击某一个item，无论查询是否结束；
     * 2. 查询结束后，当查询列表为空或无结果时，用户点击“使用xxx”，按钮，或“地图选址”，按钮时
     *
     * @param rank      rank 0,1,2,3....         -1，非当前项，如点击使用“当前查询词”，或点击“地图选址”
     * @param rankSub   rank_sub 0,1,2,.        -1 主项
     */
    public static void trackSuggestClick(PoiSelectParam param, int rank, int rankSub, long
            chooseTime, String query, RpcPoi poi) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // The same valid-poi check guards both the base fields here and the tag fields below; an
        // invalid poi sends only the query, rank, rank_sub, srctag and choose_time.
        if (poi != null && poi.isValid()) {
            map.put("display_name", poi.base_info.displayname);
            map.put("display_address", poi.base_info.address);
            map.put("poi_id", poi.base_info.poi_id);
            map.put("poi_lat", poi.base_info.lat);
            map.put("poi_lng", poi.base_info.lng);
            map.put("searchid", poi.searchId);
        }

        map.put("query", TextUtils.isEmpty(query) ? "" : query);
        // For example, clicking "use current query" sends rank -1; clicking the second sub-item of
        // the first result sends rank 0 and rank_sub 1.
        map.put("rank", rank);
        map.put("rank_sub", rankSub);
        map.put("srctag", "autocomplete");
        map.put("choose_time", chooseTime);
        // Unlike trackRecommendClick, tag_name and is_dropoff_confirm are added for both pickup
        // and destination.
        if (poi != null && poi.isValid()) {
            if (!CollectionUtil.isEmpty(poi.base_info.poi_tag)) {
                map.put("tag_name", poi.base_info.poi_tag.get(0).name);
            }

            if (poi.extend_info != null) {
                map.put("is_dropoff_confirm", poi.extend_info
                        .enableEnterConfirmDropOffPage);
            }
        }

        if (param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromsuglst_ck", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_DESTINATION) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_tosuglst_ck", map);
        }
    }

    /**
     * “回家”信息列表项点击
     */
    public static void trackHomeAddressClick(PoiSelectParam param, com.sdk.poibase.model.common.RpcCommonPoi poi) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // display_name is the fixed label "home", not the poi's own name.
        map.put("display_name", "home");
        if (poi != null) {
            map.put("display_address", poi.address);
            map.put("poi_id", poi.poi_id);
            map.put("poi_lng", poi.longitude);
            map.put("poi_lat", poi.latitude);
        }

        // Any addressType other than pickup, including 3 and 4, is reported with page
        // "indvdestination", and the event name is the same for all types.
        map.put("page_id",
                param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP ? "indvpickup" : "indvdestination");
        OmegaSDK.trackEvent("didisix_destconfirm_tohmaddr_ck", map);
    }

    /**
     * “公司”信息列表项点击
     */
    public static void trackCompanyAddressClick(PoiSelectParam param, com.sdk.poibase.model.common.RpcCommonPoi poi) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // Same shape as the home click, with the fixed label "company" and its own event name.
        map.put("display_name", "company");
        if (poi != null) {
            map.put("display_address", poi.address);
            map.put("poi_id", poi.poi_id);
            map.put("poi_lng", poi.longitude);
            map.put("poi_lat", poi.latitude);
        }

        map.put("page_id",
                param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP ? "indvpickup" : "indvdestination");
        OmegaSDK.trackEvent("didisix_destconfirm_towkaddr_ck", map);
    }

    /**
     * “清空”按钮点击 点击 埋点
     */
    public static void trackClearClick(PoiSelectParam param, String query) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        if (param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP) {
            map.put("page_id", "indvpickup");
            // query is recorded only for pickup; a destination clear is sent without it.
            map.put("query", TextUtils.isEmpty(query) ? "" : query);
            OmegaSDK.trackEvent("didisix_indvpickup_fromclear_ck", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_DESTINATION) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toclear_ck", map);
        }
    }


    /**
     * 主动返回选址，“取消”按钮点击
     */
    public static void trackCancelClick(PoiSelectParam param) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        if (param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromcancel_ck", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_DESTINATION) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toback_ck", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_HOME) {
            map.put("page_id", "home");
            OmegaSDK.trackEvent("map_homecompany_setting_cancel_ck", map);
        } else if (param.addressType == 4) {
            map.put("page_id", "company");
            OmegaSDK.trackEvent("map_homecompany_setting_cancel_ck", map);
        }

    }

    /**
     * 上车点/目的地选址页埋点
     */
    public static void trackSwitchClick(PoiSelectParam param) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // This impression event carries no page_id; the event name alone tells pickup from
        // destination.
        if (param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP) {
            OmegaSDK.trackEvent("didisix_indvpickup_sw", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_DESTINATION) {
            OmegaSDK.trackEvent("didisix_destconfirm_sw", map);
        }
    }

    /**
     * 当用于主动（或通过地图选址页返回键、取消按钮等）退出选址页，或确认顺延出发点，地点信息确认时，发送此埋点。
     */
    public static void trackQuitClick(PoiSelectParam param, RpcPoi fromPoi, RpcPoi toPoi) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // Each endpoint's coordinates are added only when that poi is valid, so an event may carry
        // from, to, both or neither.
        if (fromPoi != null && fromPoi.isValid()) {
            map.put("from_lat", fromPoi.base_info.lat);
            map.put("from_lng", fromPoi.base_info.lng);
        }
        if (toPoi != null && toPoi.isValid()) {
            map.put("to_lat", toPoi.base_info.lat);
            map.put("to_lng", toPoi.base_info.lng);
        }

        if (param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP) {
            OmegaSDK.trackEvent("didisix_indvpickup_quit", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_DESTINATION) {
            // The query is taken from param rather than an argument, and only destination quits
            // include it.
            map.put("query", param.query);
            OmegaSDK.trackEvent("didisix_destconfirm_quit", map);
        }
    }

    /**
     * 本地缓存使用结果埋点，区分推荐列表与搜索提示
     */
    public static void trackLocalCacheUse(int cacheCityId, String query, boolean isRec, boolean isSuccess, int errorCode) {
        // Takes no PoiSelectParam, so it reports on every call. isRec selects the recommend or
        // suggest event family and isSuccess selects the plain or "_failed" variant, giving four
        // event names. error_code is sent in all four cases, and query only for suggest.
        Map<String, Object> map = new HashMap<>();
        map.put("cache_city_id", cacheCityId);
        map.put("error_code", errorCode);
        if (isRec) {
            if (isSuccess) {
                OmegaSDK.trackEvent("tech_map_rec_use_local_cache", map);
            } else {
                OmegaSDK.trackEvent("tech_map_rec_use_local_cache_failed", map);
            }
        } else {
            map.put("query", query);
            if (isSuccess) {
                OmegaSDK.trackEvent("tech_map_sug_use_local_cache", map);
            } else {
                OmegaSDK.trackEvent("tech_map_sug_use_local_cache_failed", map);
            }
        }
    }

    /**
     * 返回按钮点击埋点
     */
    public static void trackBackClick(PoiSelectParam param) {
        if (param == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("caller_id", param.callerId);
        map.put("entrance_page_id", param.entrancePageId);
        if (param.addressType == AddressConstants.ADDRESS_TYPE_PICKUP) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("map_indvpickup_back_ck", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_DESTINATION) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("map_destconfirm_back_ck", map);
        } else if (param.addressType == AddressConstants.ADDRESS_TYPE_HOME) {
            map.put("page_id", "home");
            OmegaSDK.trackEvent("map_homecompany_setting_back_ck", map);
        } else if (param.addressType == 4) {
            map.put("page_id", "company");
            OmegaSDK.trackEvent("map_homecompany_setting_back_ck", map);
        }
    }

    /**
     * 【保存常用地点】展示埋点
     */
    public static void trackSaveCommonAddressShow() {
        // The impression carries an empty attribute map; only the event name identifies it.
        OmegaSDK.trackEvent("kf_sug_save_common_address_sw", new HashMap<String, Object>());
    }

    /**
     * 【保存常用地点】点击结果埋点
     */
    public static void trackSaveCommonAddressClick(boolean success) {
        Map<String, Object> map = new HashMap<>();
        // Success is sent as the integer 1 and failure as 0.
        if (success) {
            map.put("result", 1);
        } else {
            map.put("result", 0);
        }
        OmegaSDK.trackEvent("kf_sug_save_common_address_ck", map);
    }


    /**
     * 出发点页、目的地确认页设置常用地址
     * @param addressType home/company
     * @param btType      create/add/edit
     */
    public static void trackSetAddressClick(String addressType, String btType) {
        // Both strings are passed on without checks, so a null argument is sent as a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("address_type", addressType);
        map.put("bt_type", btType);
        OmegaSDK.trackEvent("kf_sug_set_address_ck", map);
    }
}
