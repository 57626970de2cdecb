/*
 * Exercises the payment sign-up layer under Robolectric: launching the sign page through
 * FinPayPageSDK, routing to the sign activities, event tracking merged with common params, the
 * WebView interceptor chain and the fusion agent. The SDK's answer is static state that a test may
 * set. It is put back to NOT_COMPLETED after every test, so each launch sees that code unless its
 * own test sets another. Tracking assertions read the events recorded by OmegaEvents, which
 * accumulate across calls within a test.
 */
package com.didi.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.didi.payment.base.utils.PayBaseParamUtil;
import com.didi.payment.base.view.webview.fusion.FusionBusinessAgent;
import com.didi.payment.base.view.webview.intercept.InterceptorChain;
import com.didi.payment.base.view.webview.intercept.WebViewInterceptor;
import com.didi.payment.sign.SignPageLauncher;
import com.didi.payment.sign.SignRouter;
import com.didi.payment.sign.constant.KFSignParms;
import com.didi.payment.sign.tracking.OmegaTracker;
import com.didi.payment.sign.tracking.TrackingConstants;
import com.didi.payment.sign.view.activity.SignHalfLayerActivity;
import com.didi.payment.sign.view.activity.SignListActivity;
import com.fin.pay.pay.FinPayPageSDK;
import com.fin.pay.pay.model.pay.FinPaySDKCode;
import com.fin.pay.pay.model.pay.PageType;
import com.peltelin.driver.OmegaEvents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Robolectric's application, used as the Context for launches, routing and tracking.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * signPageRules switches the static SDK answer to SUCCESS, so without this reset a later
     * launch would report code 0 instead of NOT_COMPLETED.
     */
    @After
    public void unpaid() {
        FinPayPageSDK.setAnswerForTest(FinPaySDKCode.NOT_COMPLETED);
    }

    @Test
    public void signPageOpensWithMatchingTypeAndExtParams() {
        List<Object[]> results = new ArrayList<>();
        // Page type 2 comes back as PageType.BIND_CARD in the callback map; 99 in the next test
        // maps to UNKNOW.
        SignPageLauncher.PageParams params = new SignPageLauncher.PageParams(2, "tk");
        params.bindCardScene = 3;
        params.channelId = "ch";
        // The callback is recorded synchronously, so the size check right below proves launchPage
        // answers before it returns.
        SignPageLauncher.launchPage(app, params, (code, msg, map) -> results.add(new Object[]{code, map}));

        assertEquals(1, results.size());
        // No answer is set in this test, so the code is the NOT_COMPLETED one restored by the
        // reset.
        assertEquals(FinPaySDKCode.NOT_COMPLETED.getCode(), results.get(0)[0]);
        Map<?, ?> result = (Map<?, ?>) results.get(0)[1];
        assertEquals(PageType.BIND_CARD, result.get("pageType"));
        assertEquals("tk", result.get("token"));
        // Exact map equality pins the whole extInfo: the int scene 3 becomes the string "3", two
        // fixed utm entries are always added, and the unset utmCampaign and utmContent produce no
        // keys.
        assertEquals(Map.of("bindCardScene", "3", "utmSource", "pigApp", "utmMedium", "pigPay",
                "channelId", "ch"), result.get("extInfo"));
    }

    @Test
    public void signPageRules() {
        List<Object[]> results = new ArrayList<>();
        // 99 is not a known type, and bindCardScene is left unset so its default is sent.
        SignPageLauncher.PageParams params = new SignPageLauncher.PageParams(99, "tk");
        params.utmCampaign = "c";
        params.utmContent = "t";
        FinPayPageSDK.setAnswerForTest(FinPaySDKCode.SUCCESS);
        SignPageLauncher.launchPage(app, params, (code, msg, map) -> results.add(new Object[]{code, map}));

        // SUCCESS carries code 0.
        assertEquals(0, results.get(0)[0]);
        Map<?, ?> result = (Map<?, ?>) results.get(0)[1];
        assertEquals(PageType.UNKNOW, result.get("pageType"));
        Map<?, ?> ext = (Map<?, ?>) result.get("extInfo");
        // The unset int scene is still sent, as "0".
        assertEquals("0", ext.get("bindCardScene"));
        assertEquals("c", ext.get("utmCampaign"));
        assertEquals("t", ext.get("utmContent"));
        // A null channelId is left out of extInfo rather than sent as null.
        assertFalse(ext.containsKey("channelId"));

        // A null callback must be accepted without throwing.
        SignPageLauncher.launchPage(app, params, null);
    }

    @Test
    public void signRouterStartsBothPagesWithTheirParams() {
        KFSignParms params = new KFSignParms();
        SignRouter.openSignList(app, params);
        // getNextStartedActivity pops the queue of started intents, so the second call below sees
        // only the half-layer intent.
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(SignListActivity.class.getName(), list.getComponent().getClassName());
        // assertSame works because Robolectric hands back the started Intent without parceling, so
        // the extra is the same params object.
        assertSame(params, list.getSerializableExtra(KFSignParms.EXTRA_KEY));

        SignRouter.openHalfLayerSign(app, params);
        Intent half = shadowOf(app).getNextStartedActivity();
        assertEquals(SignHalfLayerActivity.class.getName(), half.getComponent().getClassName());
        assertSame(params, half.getSerializableExtra(KFSignParms.EXTRA_KEY));
    }

    @Test
    public void signTrackingAddsPassengerAndCity() {
        // Common params are global; the tracker reads uid and city_id from them on every event.
        PayBaseParamUtil.setCommonParams(Map.of("uid", "u9", "city_id", 1));
        Map<String, Object> params = new HashMap<>();
        params.put("passenger_id", "caller");
        OmegaTracker.trackEvent(app, "sign_ev", params);
        // The caller's map is changed in place: passenger_id is overwritten with the uid "u9" and
        // city_id 1 is added.
        assertEquals(Map.of("passenger_id", "u9", "city_id", 1), params);
        // Recorded events start with the event name and a space; the params follow.
        assertTrue(OmegaEvents.last().startsWith("sign_ev "));
        // The overload without params must record an event too.
        OmegaTracker.trackEvent(app, "sign_ev2");
        assertTrue(OmegaEvents.last().startsWith("sign_ev2 "));
    }

    @Test
    public void bindErrorEventsByPayType() {
        // Pay type 134 logs ALIPAY_BIND_ERROR with the message under errMsg.
        OmegaTracker.trackBindError(134, "m");
        assertEquals(TrackingConstants.EventNames.ALIPAY_BIND_ERROR + " {errMsg=m}", OmegaEvents.last());
        OmegaTracker.trackBindError(133, "m");
        assertEquals(TrackingConstants.EventNames.WECHAT_BIND_ERROR + " {errMsg=m}", OmegaEvents.last());
        // 194 also logs, under the WECHAT name as the final check shows, while 150 logs nothing;
        // hence three events in all.
        OmegaTracker.trackBindError(194, "m");
        OmegaTracker.trackBindError(150, "m");
        assertEquals(3, OmegaEvents.all().size());
        assertTrue(OmegaEvents.last().startsWith(TrackingConstants.EventNames.WECHAT_BIND_ERROR));
    }

    @Test
    public void interceptorChainAsksInOrderUntilClaimed() {
        List<String> asked = new ArrayList<>();
        // add returns true, so "&& false" records the call and then declines, letting the chain
        // move on.
        WebViewInterceptor no = (view, url) -> asked.add("no") && false;
        WebViewInterceptor yes = (view, url) -> asked.add("yes");
        WebViewInterceptor never = (view, url) -> asked.add("never");
        InterceptorChain chain = new InterceptorChain();
        // An empty chain declines, even with a null view.
        assertFalse(chain.intercept(null, "u"));
        chain.addInterceptor(no);
        // A null entry must be skipped during intercept without throwing.
        chain.addInterceptor(null);
        chain.addInterceptor(yes);
        // Adding the same instance twice keeps one entry: after yes is removed the asked list is
        // only ["no", "never"], not "no" twice.
        chain.addInterceptor(no);
        chain.addInterceptor(never);
        assertTrue(chain.intercept(new WebView(app), "u"));
        // The walk stops at the first interceptor that returns true, so never is not asked.
        assertEquals(List.of("no", "yes"), asked);

        // removeInterceptor reports true when the instance was present.
        assertTrue(chain.removeInterceptor(yes));
        asked.clear();
        // With yes gone, never is the first to claim the URL, so the chain still answers true.
        assertTrue(chain.intercept(null, "u"));
        assertEquals(List.of("no", "never"), asked);
        chain.clearInterceptors();
        assertFalse(chain.intercept(null, "u"));
    }

    @Test
    public void fusionBusinessAgentAnswers() {
        FusionBusinessAgent agent = new FusionBusinessAgent(app);
        // The agent answers true for any URL passed to this method, and null from the no-argument
        // one.
        assertTrue(agent.rfyuteehodhtndrresvjsafc(app, "https://any"));
        assertNull(agent.rfyuteehodhtndrreofocetctw());
    }
}
