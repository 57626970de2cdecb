/*
 * Holds the settings for a point-of-interest selection page and turns some of them into request
 * parameters. Most state lives in public fields with fixed defaults that callers set before use;
 * the city list is the only private instance field with accessors, typed by the generic parameter
 * C. buildParams starts from the inherited base map and adds token, user id and search markers
 * taken from getUserInfoCallback and isSearch. copy and clone duplicate the object through the
 * superclass clone, and the start and end PoiSelectPointPair fields decide whether isStartPoiValid
 * and isEndPoiValid hold.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 地址联想请求参数
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {


    private static final long serialVersionUID = 1743290509223551494L;

    public @interface PlaceTypeMarker {
    }

    /**
     * SOURCE retention means the compiler drops this annotation, so it cannot be read through
     * reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EntrancePage {
    }

    public static final String PLACE_TYPE_MARKER = "drop_ariport";

    public static final int DEFAULT_PLACE_TYPE = 8;

    /**
     * 字体缩放比例
     */
    public float fontScale;

    /**
     * 是否不显示家和公司
     */
    public boolean hideHomeCompany = false;

    /**
     * 进入页面的主id
     */
    public String primaryId;

    public CommonAddressControlType commonAddressControlType;

    public CommonAddressCallback commonAddressCallback;

    public GetUserInfoCallback getUserInfoCallback;

    public String assist;

    public String confirmEntrancePage;

    public int isHomeAndCompanySet = 0;

    // 是否显示“地图选点”入口
    public boolean isDispalyDestinationMapEntranceV6 = false;

    /**
     * 是否显示“地图选点”入口
     * true: 显示; false: 不显示
     */
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;

    public boolean isCrossCity = false;

    public int entranceDepartureConfirmPageType;


    public String requestScene;

    public String flightNo;

    public int addressType = 1;

    /**
     * Starts at DEFAULT_PLACE_TYPE, so an untouched instance reads 8, not 0.
     */
    public int placeType = DEFAULT_PLACE_TYPE;

    public int isNeedCommon = 0;

    public int selectTime;

    public boolean showAllCity;


    public String is_test;

    /**
     * order_type and businessType start as non-null strings ("0" and ""), while the other String
     * fields in this block start null.
     */
    public String order_type = "0";
    public String mansearch;
    public int requestPageNum;
    public int city_id;
    public String city_name;
    public String departure_time;
    public String businessType = "";
    /**
     * Both pairs start null; isStartPoiValid and isEndPoiValid check for that before asking the
     * pair about its poi.
     */
    public PoiSelectPointPair endPoiAddressPair;
    public PoiSelectPointPair startPoiAddressPair;
    public String is_no_cache;
    /**
     * 是否显示“当前定位城市”
     */
    public boolean showSelectCity = true;
    /**
     * 是否允许选择“当前定位城市”
     */
    public boolean canSelectCity = true;
    public boolean isSearchCityMode = false;

    // 是否显示家、公司
    public boolean showCommonAddress = true;

    //是否显示 “家 和 公司”
    public boolean isShowCommonAddress = false;


    /**
     * 是否显示“我的位置”
     * true 显示；false: 不显示
     */
    public boolean isShowLocation = false;

    /**
     * The element type C is chosen by the caller; setCities stores the given list reference
     * itself, so later changes to that list show here.
     */
    private ArrayList<C> cities;

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    public String searchHint;
    public FenceInfo recFenceInfo;
    public ArrayList<RpcPoi> recommends;
    public String wifiInfor;

    /**
     * 地址栏标签页出现的类型
     */
    public int headerShowType;
    /**
     * Several SELECT_MODE constants share a value (SELECT_MODE_1 and SELECT_MODE_17 are both 2),
     * so a stored int cannot tell which name was used.
     */
    public static final int SELECT_MODE_1 = 2;
    public static final int SELECT_MODE_18 = 4;
    public static final int SELECT_MODE_17 = 2;
    public static final int SELECT_MODE_6 = 3;

    public static final String CONFIRM_PAGE = "confirmpage";
    public static final String INDV_PICKUP = "indvpickup";
    public static final String TRIP_ASSISTANT = "trip_assistant";
    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage";
    public static final String PINCHECHE = "pincheche";

    public static final String BABY_CAR = "baby_car";
    //异地拼车
    public static final String INTERCITY_CARPOOL = "intercity_carpool";


    public boolean isConfirmed = false;

    //是否显示 城市的切换Tab栏
    public boolean isNeedEnableClickCityTopTab = false;

    public boolean isDisplayTrafficReport = true;

    /**
     * 是否在确认页显示tip
     */
    public boolean isShowTipsInDepartureConfirmPage = false;

    /**
     * 是否在地址选取页显示城市索引
     * <p>
     * 默认为true
     */
    public boolean isShowCityIndexControlView = true;

    /**
     *地址选取页，是否使用“卡片样式+按钮样式”
     * false: 不使用。就是正常原来的样式。
     * true: 使用卡片样式+按钮样式
     */
    public boolean isUseStationCardInConfirmPage = true;

    /**
     * 是否使用 带V5 的“卡片样式+按钮样式”
     */
    public boolean isUseStyleWithV5ForConfirmPage = false;

    /**
     * Starts as the empty string rather than null, as does textSearchSessionID.
     */
    public String currentTraceId = "";

    public String query;

    public String textSearchSessionID = "";

    public String entrancePageId;

    /**
     * These repeat values across names just like the block above; for example SELECT_MODE_8,
     * SELECT_MODE_6 and SELECT_MODE_19 are all 3.
     */
    public static final int SELECT_MODE_8          = 3;
    public static final int SELECT_MODE_9          = 2;
    public static final int SELECT_MODE_10         = 1;
    public static final int SELECT_MODE_11         = 2;
    public static final int SELECT_MODE_12         = 2;
    public static final int SELECT_MODE_13         = 4;
    public static final int SELECT_MODE_14         = 0;
    public static final int SELECT_MODE_15         = 1;
    public static final int SELECT_MODE_16         = 1;
    public static final int SELECT_MODE_19         = 3;

    public static final String SMALL_MAP_HOMEPAGE = "smallmaphomepage";

    public static final String ADDRESS = "address";

    public static final String PICK_AIRPORT = "pick_airport";

    public static final String YUEGANG = "yuegang";

    public static final String INDV_DESTINATION = "indvdestination";

    public static final String HOMEPAGE_NOMAP = "homepage_nomap";

    public static final String PICKUP_CONFIRM_LIST = "pickupconfirm_list";

    public static final String PICKUP_CONFIRM = "pickupconfirm";

    public static final String SELECT_DROPOFF_MAP = "select_dropoff_map";

    public static final String BOOK = "book";

    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    public static final String DROPOFF_CONFIRM = "dropoff_confirm";

    public static final String DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";

    public static final String WAYPOINT = "waypoint";

    public static final String AIRPORT_DESTINATION = "airport_destination";

    public static final String HOMEPAGE = "homepage";

    public static final String HOME = "home";

    public static final String COMPANY = "company";

    public static final String DISABLE_CAR = "disable_car";

    public static final String BUSINESS_CAR = "business_car";

    public static final String CHANGE = "change";

    public static final String CALL_CAR = "call_car";

    public static final String SFC_HOMEPAGE = "sfchomepage";

    public static final int SELECT_MODE_2 = 4;
    public static final int SELECT_MODE_3 = 1;
    public static final int SELECT_MODE_4 = 5;
    public static final int SELECT_MODE_5 = 1;
    public static final int SELECT_MODE_7 = 1;

    /**
     * Created empty with the object, so readers can iterate it without a null check unless a
     * caller assigns null.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();
    public boolean isShowWayPointNewGuidebubble;
    //是否显示途经点的完成按钮
    public boolean isShowWayPointCompleteButton;
    public boolean showAddressSwitch = true;
    public boolean isSupportRespectOldMode = false;
    /**
     * buildParams adds is_search only when this is above zero, so 0 and negative values leave the
     * key out.
     */
    public int isSearch = 0;
    public int toastTextRes = 0;

    public StationInfo stationInfo;//站点信息
    public boolean isShowStationInfo;//控制是否展示站点信息

    /**
     * Listener type declared in LocationListener; its shouldUseFallback returns false unless the
     * implementer overrides it.
     */
    public LocationListener managerCallback;

    public SearchTextCallback searchTextCallback;

    /**
     * Delegates to copy, which catches CloneNotSupportedException itself, so this override never
     * throws it and can return null instead.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * True only when the start pair exists and its isRpcPoiValid holds, which in turn needs a
     * non-null RpcPoi whose isValid returns true.
     */
    public boolean isStartPoiValid() {
        return startPoiAddressPair != null && startPoiAddressPair.isRpcPoiValid();
    }

    public boolean isEndPoiValid() {
        return endPoiAddressPair != null && endPoiAddressPair.isRpcPoiValid();
    }


    /**
     * Relies on the superclass clone, so how deep the copy goes is decided there; on
     * CloneNotSupportedException the stack trace is printed and null is returned.
     */
    public PoiSelectParam copy() {
        PoiSelectParam copy = null;
        try {
            copy = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return copy;
    }

    /**
     * Starts from getBaseParams and adds only keys that have values: token and user_id each need a
     * non-empty string from getUserInfoCallback, and is_search needs isSearch above zero; with no
     * callback and isSearch 0 the base map comes back unchanged.
     */
    public Map<String, Object> buildParams(Context context) {
        Map<String, Object> params = getBaseParams(context);
        if (getUserInfoCallback != null) {
            // getToken is called twice, once for the emptiness test and once to store the value.
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                params.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }
        }
        if (isSearch > 0) {
            params.put("is_search", isSearch);
        }
        return params;
    }

    /**
     * Returns the empty string when no callback is set, otherwise whatever the callback returns,
     * without checking it.
     */
    public String getUserId() {
        String userId = "";
        if (getUserInfoCallback != null) {
            userId = getUserInfoCallback.getUserId();
        }
        return userId;
    }

    /**
     * Each call returns a new empty map, so extras are never shared between callers.
     */
    public HashMap<String, Object> newExtras() {
        return new HashMap<String, Object>();
    }
}
