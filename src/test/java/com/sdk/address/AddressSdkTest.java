/*
 * Tests three parts of the address SDK under Robolectric: the commute explanation container, the
 * PoiSelectAddressTracker events and StatusBarUtil's window flags, colours and cached height.
 * Tracker events are read back from OmegaEvents as "name {params}" lines. The tracker tests build
 * params with param() and POIs with poi(). trackAll calls every tracker method that takes a param,
 * in one fixed order, and returns only the names logged during that call. The app id set through
 * AddressSdkInfo is static state: under 102 the tracker sends events, and under 101 the call
 * checked at the end sends none.
 */
package com.sdk.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.OmegaEvents;
import com.sdk.address.commute.ICommuteItemContract;
import com.sdk.address.commute.container.InfoGatheringExplainContainer;
import com.sdk.address.util.AddressSdkInfo;
import com.sdk.address.util.PoiSelectAddressTracker;
import com.sdk.address.util.StatusBarUtil;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.RpcPoiExtendInfo;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommonPoi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressSdkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void commuteContainerRunsBaseSetupThenShowsExplanation() {
        LinearLayout parent = new LinearLayout(app);
        AddressParam<Object, Object> param = new AddressParam<>();
        // An empty anonymous ICommuteActivity compiles, so the interface requires no method
        // bodies; the container is not driven through it here.
        InfoGatheringExplainContainer container = new InfoGatheringExplainContainer(new ICommuteItemContract.ICommuteActivity() { });
        container.onCreateView(LayoutInflater.from(app), parent, param);
        // onCreateView keeps the parent and param it was given and adds exactly one TextView
        // holding the explanation string.
        assertSame(parent, container.getParent());
        assertSame(param, container.getAddressParam());
        assertEquals(1, parent.getChildCount());
        assertEquals(app.getString(R.string.commute_info_gathering_explain), ((TextView) parent.getChildAt(0)).getText().toString());
    }

    /**
     * Builds a POI at the given latitude and longitude 116, or at 0,0 when lat is 0; the trackers
     * leave such a POI's fields out. A null tag leaves poi_tag unset; otherwise the list holds
     * that one tag.
     */
    private static RpcPoi poi(double lat, String tag) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lat == 0 ? 0 : 116;
        poi.base_info.displayname = "P";
        if (tag != null) {
            poi.base_info.poi_tag = new ArrayList<>();
            RpcPoiBaseInfo.PoiTag first = new RpcPoiBaseInfo.PoiTag();
            first.name = tag;
            poi.base_info.poi_tag.add(first);
        }
        poi.extend_info = new RpcPoiExtendInfo();
        return poi;
    }

    /** Every tracker method that takes a param, in order; returns the names of the events sent. */
    private static List<String> trackAll(PoiSelectParam<?, ?> param) {
        // OmegaEvents keeps everything logged so far in the test, so the count taken here marks
        // where this call's own events begin.
        int before = OmegaEvents.all().size();
        RpcCity city = new RpcCity();
        RpcPoi poi = poi(39, "t");
        PoiSelectAddressTracker.trackSwitchCity(param, city);
        // The null arguments here and below check that each tracker accepts them without throwing.
        PoiSelectAddressTracker.trackCityListClick(param, "Beijing", null);
        PoiSelectAddressTracker.trackQueryCityClick(param, "q");
        PoiSelectAddressTracker.trackRecommendClick(param, 0, 5L, poi);
        PoiSelectAddressTracker.trackQueryInputClick(param, null, "sid");
        PoiSelectAddressTracker.trackSuggestClick(param, 1, -1, 6L, "q", poi);
        PoiSelectAddressTracker.trackHomeAddressClick(param, new RpcCommonPoi());
        PoiSelectAddressTracker.trackCompanyAddressClick(param, null);
        PoiSelectAddressTracker.trackClearClick(param, "q");
        PoiSelectAddressTracker.trackCancelClick(param);
        PoiSelectAddressTracker.trackSwitchClick(param);
        PoiSelectAddressTracker.trackQuitClick(param, poi, null);
        PoiSelectAddressTracker.trackBackClick(param);
        List<String> names = new ArrayList<>();
        for (String event : OmegaEvents.all().subList(before, OmegaEvents.all().size())) {
            // Keeps the text before the first space, which is the event name of a "name {params}"
            // line.
            names.add(event.substring(0, event.indexOf(' ')));
        }
        return names;
    }

    /**
     * addressType picks the event names. 1 gives the indvpickup set and 2 the destconfirm set. 3
     * and 4 give the homecompany_setting set, and 5 gives only the two address clicks.
     */
    private static PoiSelectParam<Object, Object> param(int addressType) {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.addressType = addressType;
        param.callerId = "caller";
        param.entrancePageId = "entry";
        return param;
    }

    @Test
    public void trackerSendsOneEventPerActionByAddressType() {
        AddressSdkInfo.setAppId(102);
        // Even under type 1, the home and company clicks use destconfirm names and the back click
        // uses a map_ name. trackCancelClick gives fromcancel_ck here, where type 2 gives
        // toback_ck.
        assertEquals(List.of("didisix_indvpickup_fromswtcity_ck", "didisix_indvpickup_fromlistcity_ck",
                "didisix_indvpickup_fromqrycity_ck", "didisix_indvpickup_fromrecomlst_ck",
                "didisix_indvpickup_fromqryinput_ck", "didisix_indvpickup_fromsuglst_ck",
                "didisix_destconfirm_tohmaddr_ck", "didisix_destconfirm_towkaddr_ck",
                "didisix_indvpickup_fromclear_ck", "didisix_indvpickup_fromcancel_ck", "didisix_indvpickup_sw",
                "didisix_indvpickup_quit", "map_indvpickup_back_ck"), trackAll(param(1)));
        assertEquals(List.of("didisix_destconfirm_toswtcity_ck", "didisix_destconfirm_tolistcity_ck",
                "didisix_destconfirm_toqrycity_ck", "didisix_destconfirm_torecomlst_ck",
                "didisix_destconfirm_toqryinput_ck", "didisix_destconfirm_tosuglst_ck",
                "didisix_destconfirm_tohmaddr_ck", "didisix_destconfirm_towkaddr_ck",
                "didisix_destconfirm_toclear_ck", "didisix_destconfirm_toback_ck", "didisix_destconfirm_sw",
                "didisix_destconfirm_quit", "map_destconfirm_back_ck"), trackAll(param(2)));
        // Types 3 and 4 send the same four names. Only the page_id of the last event, the back
        // click, tells them apart: home for 3 and company for 4.
        List<String> homeCompany = List.of("didisix_destconfirm_tohmaddr_ck", "didisix_destconfirm_towkaddr_ck",
                "map_homecompany_setting_cancel_ck", "map_homecompany_setting_back_ck");
        assertEquals(homeCompany, trackAll(param(3)));
        assertTrue(OmegaEvents.last().contains("page_id=home"));
        assertEquals(homeCompany, trackAll(param(4)));
        assertTrue(OmegaEvents.last().contains("page_id=company"));
        // Type 5 sends just the two address clicks, and a null param suppresses every event, those
        // two included.
        assertEquals(List.of("didisix_destconfirm_tohmaddr_ck", "didisix_destconfirm_towkaddr_ck"), trackAll(param(5)));
        assertEquals(List.of(), trackAll(null));

        AddressSdkInfo.setAppId(101);
        // The count is taken just before the call, so equality proves that the call under app id
        // 101 logged nothing.
        int sent = OmegaEvents.all().size();
        PoiSelectAddressTracker.trackQueryCityClick(param(1), "q");
        assertEquals(sent, OmegaEvents.all().size());
    }

    @Test
    public void trackerPoiFieldsAndTags() {
        PoiSelectAddressTracker.trackRecommendClick(param(1), 0, 5L, poi(39, "mall"));
        String pickup = OmegaEvents.last();
        // For type 1 the recommend click carries display_name, srctag=ud_recent and
        // page_id=indvpickup, but no tag_name even though the POI has a tag.
        assertTrue(pickup.contains("display_name=P") && pickup.contains("srctag=ud_recent") && pickup.contains("page_id=indvpickup"));
        assertFalse(pickup.contains("tag_name"));
        // For type 2 the first tag's name is sent as tag_name, together with
        // is_dropoff_confirm=false. Without a tag, tag_name is left out; at 0,0, display_name is
        // left out as well.
        PoiSelectAddressTracker.trackRecommendClick(param(2), 0, 5L, poi(39, "mall"));
        assertTrue(OmegaEvents.last().contains("tag_name=mall") && OmegaEvents.last().contains("is_dropoff_confirm=false"));
        PoiSelectAddressTracker.trackRecommendClick(param(2), 0, 5L, poi(39, null));
        assertFalse(OmegaEvents.last().contains("tag_name"));
        PoiSelectAddressTracker.trackRecommendClick(param(2), 0, 5L, poi(0, "mall"));
        assertFalse(OmegaEvents.last().contains("display_name") || OmegaEvents.last().contains("tag_name"));

        // The suggest click sends tag_name even for type 1. A null query is sent as an empty
        // value, so "query=" is followed directly by a comma or the closing brace.
        PoiSelectAddressTracker.trackSuggestClick(param(1), 1, -1, 6L, null, poi(39, "station"));
        assertTrue(OmegaEvents.last().contains("tag_name=station"));
        assertTrue(OmegaEvents.last().matches(".*query=[,}].*"));
        // The quit click sends the origin's from_lat, printed as the double 39.0, and leaves out
        // to_lat for a destination at 0,0.
        PoiSelectAddressTracker.trackQuitClick(param(1), poi(39, null), poi(0, null));
        assertTrue(OmegaEvents.last().contains("from_lat=39.0") && !OmegaEvents.last().contains("to_lat"));
    }

    @Test
    public void trackerEventsWithoutParam() {
        // A third argument of true gives the rec_ event and false the sug_ event. A fourth
        // argument of false appends _failed. Only the sug_ variant carries the query.
        PoiSelectAddressTracker.trackLocalCacheUse(1, "q", true, true, 0);
        assertEquals("tech_map_rec_use_local_cache", OmegaEvents.last().split(" ")[0]);
        assertFalse(OmegaEvents.last().contains("query"));
        PoiSelectAddressTracker.trackLocalCacheUse(1, "q", true, false, 3);
        assertEquals("tech_map_rec_use_local_cache_failed", OmegaEvents.last().split(" ")[0]);
        PoiSelectAddressTracker.trackLocalCacheUse(1, "q", false, true, 0);
        assertTrue(OmegaEvents.last().startsWith("tech_map_sug_use_local_cache ") && OmegaEvents.last().contains("query=q"));
        PoiSelectAddressTracker.trackLocalCacheUse(1, "q", false, false, 0);
        assertEquals("tech_map_sug_use_local_cache_failed", OmegaEvents.last().split(" ")[0]);

        PoiSelectAddressTracker.trackSaveCommonAddressShow();
        // With no arguments the event goes out with an empty param map, printed as {}; the click's
        // true and false become result=1 and result=0.
        assertEquals("kf_sug_save_common_address_sw {}", OmegaEvents.last());
        PoiSelectAddressTracker.trackSaveCommonAddressClick(true);
        assertEquals("kf_sug_save_common_address_ck {result=1}", OmegaEvents.last());
        PoiSelectAddressTracker.trackSaveCommonAddressClick(false);
        assertEquals("kf_sug_save_common_address_ck {result=0}", OmegaEvents.last());
        PoiSelectAddressTracker.trackSetAddressClick("home", "edit");
        // The second argument is sent as bt_type.
        assertTrue(OmegaEvents.last().startsWith("kf_sug_set_address_ck") && OmegaEvents.last().contains("bt_type=edit"));
    }

    @Test
    public void statusBarModes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // With true, the decor is laid out full screen under a transparent status bar, the
        // light-status-bar flag is cleared, and the window draws the system bar background.
        StatusBarUtil.setStatusBarIconMode(activity, true);
        int flags = decor.getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        // Reset turns the light-status-bar flag back on. The call with a null activity after it
        // only has to return without throwing.
        StatusBarUtil.resetStatusBarIconMode(activity);
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        StatusBarUtil.setStatusBarIconMode(null, true);

        Activity white = Robolectric.buildActivity(Activity.class).setup().get();
        // On a fresh activity, the white bar comes with the light-status-bar flag set and no
        // full-screen layout flag.
        StatusBarUtil.setWhiteStatusBar(white);
        assertEquals(Color.WHITE, white.getWindow().getStatusBarColor());
        int whiteFlags = white.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((whiteFlags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertEquals(0, whiteFlags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // statusBarHeight is a public static cache. A value of 0 makes getStatusBarHeight look the
        // height up; any other value is returned as is, which is why height + 5 comes back
        // unchanged.
        StatusBarUtil.statusBarHeight = 0;
        int height = StatusBarUtil.getStatusBarHeight(app);
        assertTrue(height > 0);
        StatusBarUtil.statusBarHeight = height + 5;
        assertEquals(height + 5, StatusBarUtil.getStatusBarHeight(app));
    }
}
