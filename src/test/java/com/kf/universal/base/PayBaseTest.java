/*
 * Tests the payment base helpers. WebBridge hands the param and header providers to the holders
 * that launcher code reads. ActivityLauncher starts activities for result through a fragment
 * tagged "ActivityLauncher", on either a FragmentActivity or a framework Activity. EventTracker
 * merges the current pay params from PayParamsHolder into tracked events. Pay params are static,
 * so the @After hook clears them to keep one test from leaking into the next.
 */
package com.kf.universal.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.kf.universal.base.bridge.WebBridge;
import com.kf.universal.base.bridge.provider.HeaderProvider;
import com.kf.universal.base.bridge.provider.ParamsProvider;
import com.kf.universal.base.holder.ActivityLauncherHolder;
import com.kf.universal.base.holder.LauncherFragmentHolder;
import com.kf.universal.base.router.ActivityLauncher;
import com.kf.universal.base.router.LauncherFragment;
import com.kf.universal.base.track.EventTracker;
import com.kf.universal.base.track.PayParamsHolder;
import com.kf.universal.open.param.UniversalPayParams;
import com.peltelin.driver.OmegaEvents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayBaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void noPayParams() {
        PayParamsHolder.Current.setPayParams(null);
    }

    /**
     * Builds a provider that returns the given token and params whatever the context is.
     */
    private static ParamsProvider provider(String token, HashMap<String, Object> params) {
        return new ParamsProvider() {
            @Override
            public String getToken(Context context) {
                return token;
            }

            @Override
            public HashMap<String, Object> getParams(Context context) {
                return params;
            }
        };
    }

    @Test
    public void webBridgeStoresWrappedParamsProviderWithToken() {
        assertSame(WebBridge.getInstance(), WebBridge.getInstance());
        HashMap<String, Object> given = new HashMap<>();
        given.put("city", 1);
        // The stored provider is not the one passed in but a wrapper: its params carry the given
        // entries plus "token", 2 in all.
        WebBridge.getInstance().addParamsProvider(provider("t1", given));
        Map<String, Object> params = LauncherFragmentHolder.getLauncher().getParams(context);
        assertEquals(2, params.size());
        assertEquals("t1", params.get("token"));
        assertEquals(1, params.get("city"));
    }

    @Test
    public void webBridgeTokenRules() {
        // A null provider still yields a map, holding only an empty token.
        WebBridge.getInstance().addParamsProvider(null);
        assertEquals(Map.of("token", ""), LauncherFragmentHolder.getLauncher().getParams(context));

        // Null params yield a map holding only the provider's token.
        WebBridge.getInstance().addParamsProvider(provider("t2", null));
        assertEquals(Map.of("token", "t2"), LauncherFragmentHolder.getLauncher().getParams(context));

        HashMap<String, Object> own = new HashMap<>();
        own.put("token", "own");
        // A "token" already present in the params wins over the provider's token.
        WebBridge.getInstance().addParamsProvider(provider("t3", own));
        assertEquals("own", LauncherFragmentHolder.getLauncher().getParams(context).get("token"));

        HeaderProvider headers = HashMap::new;
        WebBridge.getInstance().addHeaderProvider(headers);
        // A header provider is stored as given, with no wrapping.
        assertSame(headers, ActivityLauncherHolder.getLauncher());
    }

    @Test
    public void fragmentActivityLauncherDeliversResultOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> results = new ArrayList<>();
        Intent intent = new Intent(activity, Activity.class);
        ActivityLauncher.of(activity).startActivity(intent, (code, data) -> results.add(code));

        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent());
        assertEquals(List.of(Activity.RESULT_OK), results);

        // The launcher fragment stays attached under its tag, and a result with an unknown request
        // code is ignored, so the callback has still run only once.
        LauncherFragment fragment = (LauncherFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ActivityLauncher");
        fragment.onActivityResult(12345, Activity.RESULT_CANCELED, null);
        assertEquals(1, results.size());
    }

    @Test
    public void launchersOfOneActivityShareItsFragmentAndAcceptNullCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Repeated of() calls on one activity reuse a single fragment, and a null callback does
        // not fail when the result arrives.
        ActivityLauncher.of(activity).startActivity(Activity.class, null);
        ActivityLauncher.of(activity).startActivity(Activity.class, null);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, Activity.RESULT_OK, null);
    }

    @Test
    public void frameworkActivityLauncherDeliversResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> results = new ArrayList<>();
        ActivityLauncher.of(activity).startActivity(Activity.class, (code, data) -> results.add(code));
        ActivityLauncher.of(activity);
        // A framework Activity gets its fragment through the platform fragment manager.
        assertTrue(activity.getFragmentManager().findFragmentByTag("ActivityLauncher") != null);

        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        // Any result code, here 7, is passed through unchanged.
        shadow.receiveResult(started, 7, null);
        assertEquals(List.of(7), results);
    }

    @Test
    public void eventTrackerAddsCurrentPayParams() {
        UniversalPayParams pay = new UniversalPayParams();
        pay.bid = 260;
        pay.oid = "o1";
        pay.orderStatus = 3;
        pay.carLevel = "600";
        pay.source = 5;
        PayParamsHolder.Current.setPayParams(pay);
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", "caller");
        // The caller's map is filled in place: order_id is overwritten from the pay params and the
        // other fields are added.
        EventTracker.trackEvent("e1", params);
        assertEquals(Map.of("business_id", 260, "order_id", "o1", "order_status", 3, "carlevel", "600",
                "source", 5), params);
        assertEquals("e1 " + params, OmegaEvents.last());

        // With isPrepay set, source is reported as 1 instead of 5, and the call without a map
        // still gets the merged fields.
        pay.isPrepay = true;
        EventTracker.trackEvent("e2");
        assertTrue(OmegaEvents.last().contains("source=1"));
    }

    @Test
    public void eventTrackerWithoutPayParamsPassesParamsAsGiven() {
        // Without pay params, a call without a map sends null params, and a given map passes
        // through unchanged.
        EventTracker.trackEvent("e3");
        assertEquals("e3 null", OmegaEvents.last());
        Map<String, Object> params = new HashMap<>(Map.of("a", 1));
        EventTracker.trackEvent("e4", params);
        assertEquals("e4 {a=1}", OmegaEvents.last());
        assertNull(PayParamsHolder.Current.getPayParams());
    }
}
