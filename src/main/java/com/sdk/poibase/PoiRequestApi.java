/*
 * Declares the contract for address and point-of-interest requests: fetching recommendation and
 * suggestion lists, updating, removing and picking points, and querying commute, destination,
 * guide, parking, station, reverse-geocode, scene, airport and pickup data. Each method takes a
 * parameter object, most often an AddressParam or a PoiSelectParam, plus a callback, and returns
 * nothing, so every result reaches the caller only through that callback. Only reverseGeocodeTop
 * takes a callback of type rfyuteehodhtndrresvjsafc_2 instead of Callback.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.rfyuteehodhtndrremdkee.rfyuteehodhtndrresvjsafc_2;
import com.sdk.poibase.homecompany.GuessDestSwitchInfo;
import com.sdk.poibase.homecompany.HomeCompanyBase;
import com.sdk.poibase.homecompany.param.GuessDestSwitchParam;
import com.sdk.poibase.model.Callback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.collection.AddCollection;
import com.sdk.poibase.model.commute.CommuteParam;
import com.sdk.poibase.model.commute.CommuteResult;
import com.sdk.poibase.model.endInfor.DestinationPointInfo;
import com.sdk.poibase.model.endInfor.DestinationPointParam;
import com.sdk.poibase.model.guideinfo.GuideInfoParam;
import com.sdk.poibase.model.guideinfo.PoiGuideInfo;
import com.sdk.poibase.model.parkline.ParkLineInfo;
import com.sdk.poibase.model.parkline.ParkLineParam;
import com.sdk.poibase.model.poi.PoiInfoParam;
import com.sdk.poibase.model.poi.ReverseStationsInfo;
import com.sdk.poibase.model.poi.StartInfoParam;
import com.sdk.poibase.model.poi.StartModifyParam;
import com.sdk.poibase.model.recoperation.RpcRecOperation;
import com.sdk.poibase.model.recsug.RpcRecSug;
import com.sdk.poibase.model.reversegeo.ReverseGeoParam;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;
import com.sdk.poibase.model.reversegeotop.ReverseParam;
import com.sdk.poibase.model.reversegeotop.ReverseTopInfo;
import com.sdk.poibase.model.scene.SceneDataInfo;
import com.sdk.poibase.model.scene.SceneInfoParam;
import com.sdk.poibase.model.station.AirportList;
import com.sdk.poibase.model.station.AirportParam;

/**
 * Extending HomeCompanyBase means any implementation must also supply that interface's methods,
 * and a PoiRequestApi can be passed wherever a HomeCompanyBase is expected.
 */
public interface PoiRequestApi extends HomeCompanyBase {

    /**
     * Address-page counterpart of updatePoiSelect: the same RpcPoi input and HttpResultBase
     * result, but driven by an AddressParam instead of a PoiSelectParam.
     */
    public void updatePoiAddress(final AddressParam poiOperateParam, final RpcPoi poi, final Callback<HttpResultBase> callback);

    /**
     * Like queryAddressRecSug and fetchCarpoolRecSug, this needs only the AddressParam to produce
     * an RpcRecSug; queryAddressPoi also takes an RpcPoi.
     */
    public void fetchAddressRecSug(final AddressParam poiOperateParam, final Callback<RpcRecSug> callback);

    /**
     * Removal is split by payload type: this one takes an RpcPoiBaseInfo and removePoiAddress
     * takes a full RpcPoi; both answer HttpResultBase.
     */
    public void removePoiBaseAddress(final AddressParam poiOperateParam, final RpcPoiBaseInfo baseAddress, final Callback<HttpResultBase> callback);

    /**
     * Unlike updatePoiAddress, which also takes an RpcPoi, this call answers with an RpcRecSug
     * instead of HttpResultBase.
     */
    public void queryAddressPoi(final AddressParam param, final RpcPoi poi, final Callback<RpcRecSug> callback);

    public void queryAddressRecSug(final AddressParam param, final Callback<RpcRecSug> callback);

    /**
     * Takes an RpcPoiBaseInfo like removePoiBaseAddress, but as a query; its result type is still
     * HttpResultBase.
     */
    public void queryAddressBaseInfo(final AddressParam param, final RpcPoiBaseInfo baseInfo, final Callback<HttpResultBase> callback);

    public void removePoiAddress(final AddressParam poiOperateParam, final RpcPoi poi, final Callback<HttpResultBase> callback);

    /**
     * RpcRecOperation is the result type here and in querySelectOperation, its PoiSelectParam
     * counterpart.
     */
    public void fetchRecOperation(final AddressParam param, final Callback<RpcRecOperation> callback);

    /**
     * In the PoiSelectParam group, fetchSelectRecSugList and fetchSelectRecSug answer RpcRecSug
     * from the param alone, while updatePoiSelect, removePoiSelect and removeSelectBaseInfo change
     * data and answer HttpResultBase.
     */
    public void fetchSelectRecSugList(final PoiSelectParam poiSelectParam, final Callback<RpcRecSug> callback);

    public void updatePoiSelect(final PoiSelectParam poiSelectParam, final RpcPoi poi, final Callback<HttpResultBase> callback);

    public void fetchSelectRecSug(final PoiSelectParam poiSelectParam, final Callback<RpcRecSug> callback);

    public void removePoiSelect(final PoiSelectParam poiSelectParam, final RpcPoi poi, final Callback<HttpResultBase> callback);

    public void removeSelectBaseInfo(final PoiSelectParam poiSelectParam, final RpcPoiBaseInfo baseAddress, final Callback<HttpResultBase> callback);

    /**
     * fetchCommute and queryCommute share the same CommuteParam input and CommuteResult output.
     */
    public void fetchCommute(final CommuteParam param, final Callback<CommuteResult> callback);

    /**
     * pickPoi and pickRecSug mirror updatePoiSelect and fetchSelectRecSug: a PoiSelectParam plus
     * an RpcPoi answers HttpResultBase, and the param alone answers RpcRecSug.
     */
    public void pickPoi(final PoiSelectParam selectParam, final RpcPoi poi, final Callback<HttpResultBase> callback);

    public void pickRecSug(final PoiSelectParam selectParam, final Callback<RpcRecSug> callback);

    //拼车地址
    public void carpoolPoi(final AddressParam param, final RpcPoi poi, final Callback<HttpResultBase> callback);

    /**
     * Carpool list request from an AddressParam alone; carpoolPoi above sends an RpcPoi and
     * answers HttpResultBase.
     */
    public void fetchCarpoolRecSug(final AddressParam param, final Callback<RpcRecSug> callback);

    //拼车常用地址
    public void carpoolSelectPoi(final PoiSelectParam selectParam, final RpcPoi rpcPoi, final Callback<RpcRecSug> callback);

    /**
     * Pairs with carpoolSelectPoi, which answers RpcRecSug rather than the HttpResultBase of
     * carpoolPoi, so the two carpool write calls need different callback types.
     */
    public void fetchCarpoolSelectRecSug(final PoiSelectParam selectParam, final Callback<RpcRecSug> callback);

    /**
     * 添加地址卡选点位信息
     *
     * @param selectParam
     * @param rpcPoi
     * @param rpcCallback
     */
    public void addCollection(final PoiSelectParam selectParam, final RpcPoi rpcPoi, final Callback<AddCollection> rpcCallback);

    /**
     * 查询选点选推荐点位信息
     *
     * @param selectParam
     */
    public void querySelectWithFlag(final PoiSelectParam selectParam, final boolean flag, final Callback<HttpResultBase> rpcCallback);

    /**
     * Same PoiSelectParam input as the other select queries, with an RpcRecOperation result.
     */
    public void querySelectOperation(final PoiSelectParam selectParam, final Callback<RpcRecOperation> rpcCallback);

    /**
     * Shares its parameter and result types with removeSelectBaseInfo, so only the method name
     * tells the query apart from the removal.
     */
    public void querySelectBaseInfo(final PoiSelectParam selectParam, final RpcPoiBaseInfo baseInfo,
                                    final Callback<HttpResultBase> rpcCallback);

    /**
     * 查询猜你要去切换信息
     *
     * @param selectParam
     */
    public void queryGuessDestSwitch(final GuessDestSwitchParam selectParam, final Callback<GuessDestSwitchInfo> rpcCallback);

    /**
     * 通勤路线查询
     *
     * @param selectParam
     */
    public void queryCommute(final CommuteParam selectParam, final Callback<CommuteResult> rpcCallback);

    /**
     * 获取终点信息
     *
     * @param selectParam
     */
    public void queryDestinationPoint(final DestinationPointParam selectParam, final Callback<DestinationPointInfo> rpcCallback);

    /**
     * 查询起终点guide_info
     *
     * @param selectParam
     */
    public void queryPoiGuide(final GuideInfoParam selectParam, final Callback<PoiGuideInfo> rpcCallback);

    /**
     * 查询停车点线信息
     *
     * @param selectParam
     */
    public void queryParkLine(final ParkLineParam selectParam, final Callback<ParkLineInfo> rpcCallback);

    /**
     * 获取点位对应的站点信息
     *
     * @param selectParam
     * @param rpcCallback
     */
    public void queryPoiStations(final PoiInfoParam selectParam, final Callback<ReverseStationsInfo> rpcCallback);

    /**
     * 根据对应的点位 和 站点名称，获取对应的站点信息
     *
     * @param selectParam
     * @param rpcCallback
     */
    public void queryPoiStationsByName(final PoiInfoParam selectParam, final String stationName, final Callback<ReverseStationsInfo> rpcCallback);

    /**
     * 查询起点站点信息接口
     */
    public void queryStartStations(final StartInfoParam selectParam, final Callback<ReverseStationsInfo> rpcCallback);

    /**
     * 修改起点服务
     */
    public void modifyStart(final StartModifyParam modifyParam, final Callback<HttpResultBase> rpcCallback);

    /**
     * 获取逆地码信息
     * @param selectParam
     * @param callback
     */
    public void reverseGeocode(final ReverseGeoParam selectParam, final Callback<ReverseGeoResult> callback);

    /**
     * 获取逆地码信息
     * @param selectParam
     * @param callback
     */
    public void reverseGeocodeTop(final ReverseParam selectParam, final rfyuteehodhtndrresvjsafc_2<ReverseTopInfo> callback);

    /**
     * 获取场景化API信息
     *
     * */
    public void querySceneInfo(final SceneInfoParam param, final Callback<SceneDataInfo> callback);

    /**
     * 获取机场列表信息
     *
     * */
    public void queryAirports(final AirportParam param, final Callback<AirportList> callback);

    /**
     * 获取上车点附加信息
     *
     * */
    public void queryPickupAddition(final PickupAdditionParam param, final Callback<PickupAdditionInfo> callback);

}
