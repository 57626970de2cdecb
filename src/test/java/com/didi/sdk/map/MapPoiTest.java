/*
 * Tests the map and POI helpers: vendor choice by package name and Apollo toggles, zoom and adsorb
 * settings read from toggle params with defaults, POI matching, locale-dependent line breaking,
 * pixel and range tables, POI click handling and POI select params. Toggles are set with the local
 * toggle helper, and appNamed fakes the package name that the code reads. Tests that change the
 * default locale or the MapManager map type put them back, because both are global. POI click
 * handling posts the camera move to the main looper, so that test idles the looper before checking
 * the camera.
 */
package com.didi.sdk.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.common.mapvendor.MapVendorSelector;
import com.didi.sdk.map.common.base.list.model.PoiListItem;
import com.didi.sdk.map.common.base.listener.PoiClickListener;
import com.didi.sdk.map.common.base.model.CoordinateLatLng;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.model.MapParam;
import com.didi.sdk.map.common.base.support.MapCameraHelper;
import com.didi.sdk.map.common.base.support.PoiUtils;
import com.didi.sdk.map.common.base.support.SensingChecker;
import com.didi.sdk.map.common.base.support.ZoomLevels;
import com.didi.sdk.map.common.poiclick.PoiMarkerClickListener;
import com.didi.sdk.map.common.poiclick.PoiSelectManager;
import com.didi.sdk.map.manager.MapManager;
import com.didi.sdk.map.mappoiselect.config.MapCodes;
import com.didi.sdk.map.mappoiselect.config.MapConfig;
import com.didichuxing.apollo.sdk.Apollo;
import com.sdk.poibase.GetUserInfoCallback;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.WayPointDataPair;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MapPoiTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Saved so restoreLocale can undo the Locale.setDefault calls in breakLineByLanguage.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** A context whose application reports packageName, as another app would. */
    private Context appNamed(String packageName) {
        Context other = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
        // Two wrappers are needed because the code under test reads the package name from
        // getApplicationContext(); the outer one returns the renamed inner one as its application
        // context.
        return new ContextWrapper(other) {
            @Override
            public Context getApplicationContext() {
                return other;
            }
        };
    }

    /**
     * params alternate key and value; keys must be Strings, and an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void toggle(String name, boolean allow, Object... params) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put((String) params[i], params[i + 1]);
        }
        Apollo.publish(name, allow, map);
    }

    /**
     * Only base_info position and display name are set, which is all the POI helpers below
     * compare.
     */
    private static RpcPoi poi(double lat, double lng, String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        poi.base_info.displayname = name;
        return poi;
    }

    @Test
    public void vendorIsSelectedByPackageAndToggles() {
        // For this package a requested GOOGLE is kept, while TENCENT is turned into DIDI.
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(MapVendor.GOOGLE, appNamed("com.sdu.didi.psnger")));
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(MapVendor.TENCENT, appNamed("com.sdu.didi.psnger")));
        // For the next package the new-map-type toggle decides: on gives TENCENT, off gives DIDI.
        toggle("didimap_android_new_map_type_toggle", true);
        assertEquals(MapVendor.TENCENT, MapVendorSelector.selectVendor(MapVendor.GOOGLE, appNamed("com.sdu.didi.gsui")));
        toggle("didimap_android_new_map_type_toggle", false);
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(MapVendor.GOOGLE, appNamed("com.sdu.didi.gsui")));
        // For the provider package sofa_driver_didi_map decides: off keeps AMAP, on switches to
        // DIDI.
        toggle("sofa_driver_didi_map", false);
        assertEquals(MapVendor.AMAP, MapVendorSelector.selectVendor(MapVendor.AMAP, appNamed("com.didichuxing.provider")));
        toggle("sofa_driver_didi_map", true);
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(MapVendor.AMAP, appNamed("com.didichuxing.provider")));
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(MapVendor.DIDI, appNamed("com.app99.driver")));
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(MapVendor.GOOGLE, appNamed("com.sdu.didi.gsui.hk")));
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(MapVendor.DIDI, appNamed("com.didiglobal.driver.br")));
        // The plain test app keeps the requested vendor; a null vendor falls back to DIDI, even
        // with a null context.
        assertEquals(MapVendor.TENCENT, MapVendorSelector.selectVendor(MapVendor.TENCENT, app));
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(null, app));
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(null, null));
    }

    @Test
    public void vendorToggleReaders() {
        toggle("didimap_android_map_type_toggle", true);
        assertTrue(MapVendorSelector.isMapTypeToggleEnabled());
        toggle("didimap_android_hwi_navi_feature_toggle", true, "NAVI_FEATURE", "lane");
        assertEquals("lane", MapVendorSelector.getNaviFeature());
        toggle("didimap_android_hwi_navi_feature_toggle", false, "NAVI_FEATURE", "lane");
        // With the toggle off, NAVI_FEATURE reads as empty even though the param is present.
        assertEquals("", MapVendorSelector.getNaviFeature());

        // Null or the plain app gives false; the passenger package gives true before the tile
        // toggle is published and false once it is published off.
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(null));
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(app));
        assertTrue(MapVendorSelector.isHawaiiGoogleTileEnabled(appNamed("com.sdu.didi.psnger")));
        toggle("hawaii_show_google_tile_toggle", false);
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(appNamed("com.sdu.didi.psnger")));
    }

    @Test
    public void mapConfigReadsTogglesWithDefaults() {
        toggle("kf_homepage_bestview_maplevel_AB", false);
        toggle("map_homepage_bestview_maplevel_android", false);
        toggle("map_confirmstart_bestview_maplevel_android", false);
        // With every toggle off the defaults are 14, 17, 18 and 14.
        assertEquals(14f, MapConfig.getKfHomepageMinLevel(), 0);
        assertEquals(17f, MapConfig.getHomepageLevel(true, false), 0);
        assertEquals(18f, MapConfig.getConfirmStartNormalLevel(), 0);
        assertEquals(14f, MapConfig.getBestViewLevel("homepage", false), 0);

        toggle("kf_homepage_bestview_maplevel_AB", true, "min_maplevel", 12.5);
        assertEquals(12.5f, MapConfig.getKfHomepageMinLevel(), 0);
        toggle("map_homepage_bestview_maplevel_android", true, "normal_maplevel", 16,
                "normal_maplevel_widget", 15, "min_maplevel_widget", 11);
        // With the toggle on, getHomepageLevel(true, false) reads normal_maplevel_widget (15) and
        // (true, true) reads normal_maplevel (16).
        assertEquals(15f, MapConfig.getHomepageLevel(true, false), 0);
        assertEquals(16f, MapConfig.getHomepageLevel(true, true), 0);
        // The second argument picks min_maplevel_widget (11); otherwise min_maplevel is absent, so
        // the default 14 holds.
        assertEquals(11f, MapConfig.getBestViewLevel("homepage", true), 0);
        assertEquals(14f, MapConfig.getBestViewLevel("homepage", false), 0);
        toggle("map_confirmstart_bestview_maplevel_android", true, "normal_maplevel", 19, "min_maplevel", 13);
        assertEquals(19f, MapConfig.getConfirmStartNormalLevel(), 0);
        // The pickupconfirm scene reads the confirm-start min level 13, and a null scene gives the
        // default 14.
        assertEquals(13f, MapConfig.getBestViewLevel("pickupconfirm", false), 0);
        assertEquals(14f, MapConfig.getBestViewLevel(null, false), 0);

        // These flags are read from params even with allow false; 1 means on and 2 means off.
        toggle("map_bug_fix_reset_control", false, "remove_rego_replace", 1, "remove_fence_before_request", 2);
        assertTrue(MapConfig.isRemoveRegoReplace());
        assertFalse(MapConfig.isRemoveFenceBeforeRequest());
        toggle("roam_mapPickUpTitle_foldStrategy", true);
        assertTrue(MapConfig.isRoamFoldStrategyEnabled());
        // Nothing publishes this toggle, so it reads false, while isEnabled reads true.
        assertFalse(MapConfig.isDisableFixStartbizMoveMapToRgeo());
        assertTrue(MapConfig.isEnabled());
    }

    @Test
    public void adsorbRateByDragCount() {
        toggle("drag_map_5-1-0", false, "max_range", "0.1");
        // With the toggle off the rate is 0.05 whatever max_range says.
        assertEquals(0.05f, MapConfig.getAdsorbRate(0), 0);
        toggle("drag_map_5-1-0", true, "max_range", "0.1", "middle_range", "0.2", "min_range", "0.3");
        // String params are parsed as floats: drag count 0 gives max_range, 1 gives middle_range,
        // 4 gives min_range, and a negative count gives 0.05.
        assertEquals(0.1f, MapConfig.getAdsorbRate(0), 0);
        assertEquals(0.2f, MapConfig.getAdsorbRate(1), 0);
        assertEquals(0.3f, MapConfig.getAdsorbRate(4), 0);
        assertEquals(0.05f, MapConfig.getAdsorbRate(-1), 0);
    }

    @Test
    public void poiPositionHelpers() {
        RpcPoi a = poi(39.9, 116.4, "A");
        RpcPoi sameSpot = poi(39.9, 116.4, "B");
        RpcPoi other = poi(31.2, 121.5, "A");
        // Position checks compare lat and lng only, so different names still match; null never
        // matches.
        assertTrue(PoiUtils.isSamePosition(a, sameSpot));
        assertFalse(PoiUtils.isSamePosition(a, null));
        assertTrue(PoiUtils.containsPosition(Arrays.asList(other, sameSpot), a));
        assertFalse(PoiUtils.containsPosition(new ArrayList<>(), a));
        // containsSamePoi also needs equal names, so sameSpot ("B") fails while a new "A" at the
        // same spot matches.
        assertFalse(PoiUtils.containsSamePoi(Arrays.asList(other, sameSpot), a));
        assertTrue(PoiUtils.containsSamePoi(Arrays.asList(other, poi(39.9, 116.4, "A")), a));
        // POIs with empty names never count as the same, even at equal positions.
        assertFalse(PoiUtils.containsSamePoi(List.of(poi(39.9, 116.4, "")), poi(39.9, 116.4, "")));

        PoiListItem item = new PoiListItem(sameSpot);
        // Null items in the list are skipped rather than dereferenced.
        List<PoiListItem> items = Arrays.asList(null, new PoiListItem(other), item);
        assertTrue(PoiUtils.containsPoi(items, a));
        assertSame(item, PoiUtils.findMatchingItem(items, a));
        assertNull(PoiUtils.findMatchingItem(items, poi(1, 1, "x")));
        assertNull(PoiUtils.findMatchingItem(null, a));

        // Matching takes the exact coordinates; an unmatched LatLng, or null, gives null.
        assertSame(other, PoiUtils.findPoiAtLocation(Arrays.asList(a, other), new LatLng(31.2, 121.5)));
        assertNull(PoiUtils.findPoiAtLocation(Arrays.asList(a, other), new LatLng(30, 120)));
        assertNull(PoiUtils.findPoiAtLocation(List.of(a), null));
    }

    @Test
    public void breakLineByLanguage() {
        int[] out = {-1};
        Locale.setDefault(Locale.CHINA);
        // For the CHINA locale lines hold 10 characters, and the break goes before the "(":
        // "ABCDEFGHI" then "(JK", and out[0] gets the line count 2.
        assertEquals("ABCDEFGHI\n(JK", PoiUtils.breakLine("ABCDEFGHI(JK", out));
        assertEquals(2, out[0]);
        // 25 letters with no break point give two 10-character lines and a "..." for the rest.
        assertEquals("abcdefghij\nklmnopqrst...", PoiUtils.breakLine("abcdefghijklmnopqrstuvwxy", out));
        out[0] = -1;
        assertEquals("short", PoiUtils.breakLine("short", out));
        // Short text comes back as is, and out is left untouched.
        assertEquals(-1, out[0]);
        assertEquals("", PoiUtils.breakLine("", out));
        // Empty text writes 0 lines.
        assertEquals(0, out[0]);

        Locale.setDefault(Locale.US);
        // For the US locale lines hold 20 characters and break after the last space: "Hello world
        // this is " is exactly 20.
        assertEquals("Hello world this is \na long address", PoiUtils.breakLine("Hello world this is a long address", out));
        assertEquals(2, out[0]);
        // 26 letters with no space give one 20-character line plus "...".
        assertEquals("abcdefghijklmnopqrst...", PoiUtils.breakLine("abcdefghijklmnopqrstuvwxyz", out));
        assertTrue(PoiUtils.isCurrentLanguage("en-US"));
    }

    @Test
    public void smallPoiHelpers() {
        // Only "#" followed by 6 or 8 hex digits passes; 3 digits, no "#" or null fail.
        assertTrue(PoiUtils.isHexColor("#a0B1c2"));
        assertTrue(PoiUtils.isHexColor("#FFa0B1c2"));
        assertFalse(PoiUtils.isHexColor("#fff"));
        assertFalse(PoiUtils.isHexColor("a0b1c2"));
        assertFalse(PoiUtils.isHexColor(null));

        assertEquals("3", PoiUtils.getAppChannelCode(appNamed("com.didi.es.psngr")));
        assertEquals("2", PoiUtils.getAppChannelCode(appNamed("com.sdu.didi.gsui")));
        // Packages without their own code, like the test app, get "1".
        assertEquals("1", PoiUtils.getAppChannelCode(app));

        float density = app.getResources().getDisplayMetrics().density;
        // dpToPx rounds to the nearest pixel by adding 0.5 before the int cast.
        assertEquals((int) (10 * density + 0.5f), PoiUtils.dpToPx(app, 10));
        Padding padding = PoiUtils.getMapPadding(app);
        assertEquals(PoiUtils.dpToPx(app, 170), padding.bottom);
        // With a null context, raw fallback values are used without density scaling: 500 at the
        // bottom and 30 on the left.
        assertEquals(500, PoiUtils.getMapPadding(null).bottom);
        assertEquals(30, PoiUtils.getMapPadding(null).left);

        assertEquals("dmap", PoiUtils.vendorPrefix(MapVendor.DIDI));
        assertEquals("gmap", PoiUtils.vendorPrefix(MapVendor.GOOGLE));
        assertEquals("amap", PoiUtils.vendorPrefix(MapVendor.AMAP));
        assertEquals("tmap", PoiUtils.vendorPrefix(MapVendor.TENCENT));
        // DMAP_ONLY has no prefix.
        assertEquals("", PoiUtils.vendorPrefix(MapVendor.DMAP_ONLY));
    }

    @Test
    public void currentLocationAndMapCenter() {
        // A null context gives no location.
        assertNull(PoiUtils.getCurrentLocation(null));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(22.5);
        fix.setLongitude(114.1);
        // The fix is stamped a minute ahead, so it counts as recent when read back as the last
        // known network location.
        fix.setTime(System.currentTimeMillis() + 60000);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        LatLng here = PoiUtils.getCurrentLocation(app);
        assertEquals(22.5, here.latitude, 0);
        assertEquals(114.1, here.longitude, 0);

        Map map = new Map();
        // A new Map has no camera, so the center object is returned with a null latLng rather than
        // as null.
        assertNull(PoiUtils.getMapCenter(map).latLng);
        MapCameraHelper.moveCamera(map, new LatLng(1, 2), false);
        CoordinateLatLng center = PoiUtils.getMapCenter(map);
        assertEquals(2, center.latLng.longitude, 0);
        // The center comes back tagged with the "gcj02" coordinate type.
        assertEquals("gcj02", center.coordinateType);
        // A null map also gives a center with a null latLng.
        assertNull(PoiUtils.getMapCenter(null).latLng);
    }

    @Test
    public void rangeBySensingTables() {
        float density = app.getResources().getDisplayMetrics().density;
        // The range is in pixels divided by density: 85 dp at level 1 is inside and 86 dp is not;
        // a negative distance or a null context is never inside.
        assertTrue(PoiUtils.isWithinRange(85 * density, 1, app));
        assertFalse(PoiUtils.isWithinRange(86 * density, 1, app));
        assertFalse(PoiUtils.isWithinRange(-1, 1, app));
        assertFalse(PoiUtils.isWithinRange(1, 1, null));

        // A null type uses the same table as the destination type, where 50 dp at level 15 is
        // inside; the sync-departure table is narrower at 15 but still takes 100 dp at level 3.
        assertTrue(SensingChecker.isWithinSensingRange(50 * density, 15, app, SensingChecker.destinationSensingType));
        assertTrue(SensingChecker.isWithinSensingRange(50 * density, 15, app, null));
        assertFalse(SensingChecker.isWithinSensingRange(50 * density, 15, app, SensingChecker.syncDepartureSensingType));
        assertTrue(SensingChecker.isWithinSensingRange(100 * density, 3, app, SensingChecker.syncDepartureSensingType));
        assertFalse(SensingChecker.isWithinSensingRange(-1, 3, app, null));
        assertFalse(SensingChecker.isWithinSensingRange(1, 3, null, null));

        assertEquals(95, ZoomLevels.getLevelValue(5));
        assertEquals(68, ZoomLevels.getLevelValue(16));
        // Levels past the end of the table give 0.
        assertEquals(0, ZoomLevels.getLevelValue(30));
        assertEquals(95, MapCodes.getCode(5));
        assertEquals(100, MapCodes.getCode(3));
        assertEquals(0, MapCodes.getCode(15));
    }

    @Test
    public void poiMarkerClickSelectsPoiThenMovesCamera() {
        Map map = new Map();
        HpCommonPoiMarker marker = new HpCommonPoiMarker();
        RpcPoi poi = poi(30.5, 104.1, "P");
        // MapManager is a global singleton, so the end of this test sets it back to DIDI.
        MapManager.getInstance().setMapType(MapVendor.TENCENT);
        new PoiMarkerClickListener(new MapParam(map), marker, null).onPoiClick(new PoiClickListener.ClickEvent(poi));
        // The marker records the clicked POI at once, but the camera move is posted, so the camera
        // is still unset.
        assertSame(poi, marker.getClickedPoi());
        assertNull(map.getCameraPosition());

        // Running the main looper carries out the posted work: the selection is recorded and the
        // camera moves to the POI.
        shadowOf(Looper.getMainLooper()).idle();
        PoiSelectManager.Selection selection = PoiSelectManager.getInstance().getSelection();
        assertSame(poi, selection.poi);
        assertEquals(MapVendor.TENCENT, selection.mapType);
        assertEquals("click_poi", selection.operation);
        assertEquals(30.5, selection.latLng.latitude, 0);
        assertEquals(104.1, map.getCameraPosition().target.longitude, 0);
        MapManager.getInstance().setMapType(MapVendor.DIDI);
    }

    @Test
    public void selectParamsBuildAndCopy() {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.callerId = "c1";
        // Without a user-info callback only caller_id is sent, and getUserId gives "".
        assertEquals(java.util.Map.of("caller_id", "c1"), param.buildParams(app));
        assertEquals("", param.getUserId());
        param.getUserInfoCallback = new GetUserInfoCallback() {
            @Override
            public String getToken() {
                return "tk";
            }

            @Override
            public String getUserId() {
                return "";
            }
        };
        param.isSearch = 2;
        // The callback's token is added, its empty user id is not, and is_search 2 is sent.
        assertEquals(java.util.Map.of("caller_id", "c1", "token", "tk", "is_search", 2), param.buildParams(app));
        param.isSearch = -1;
        // is_search -1 is left out.
        assertFalse(param.buildParams(app).containsKey("is_search"));

        // A start pair is valid once its POI has non-zero coordinates; the end POI at (0, 0) and
        // an empty pair are not.
        assertFalse(param.isStartPoiValid());
        param.startPoiAddressPair = new PoiSelectPointPair(poi(1, 2, "s"));
        param.endPoiAddressPair = new PoiSelectPointPair(poi(0, 0, "e"));
        assertTrue(param.isStartPoiValid());
        assertFalse(param.isEndPoiValid());
        assertFalse(new PoiSelectPointPair().isRpcPoiValid());

        // copy is shallow: the list and the point pairs are shared with the original, and so is
        // the POI inside a copied pair.
        PoiSelectParam copy = param.copy();
        assertNotSame(param, copy);
        assertSame(param.wayPointDataPairList, copy.wayPointDataPairList);
        assertSame(param.startPoiAddressPair, copy.startPoiAddressPair);
        PoiSelectPointPair pairCopy = param.startPoiAddressPair.copy();
        assertNotSame(param.startPoiAddressPair, pairCopy);
        assertSame(param.startPoiAddressPair.rpcPoi, pairCopy.rpcPoi);

        WayPointDataPair way = new WayPointDataPair(2, true, null);
        // toString shows addressType and the null POI; sourceType defaults to "", and the true
        // passed in shows up as isEnableEdit.
        assertEquals("WayPointDataPair{addressType=2, mRpcPoi=null}", way.toString());
        assertEquals("", way.sourceType);
        assertTrue(way.isEnableEdit);
    }
}
