/*
 * Covers the business SDK glue that sits on Apollo toggles and ServiceFactory lookups: toggle
 * listeners, cache expiry and fix flags read from toggle params, a result-notify switch persisted
 * in SharedPreferences, the config listener registry and the BusinessApiImpl facade.
 * Apollo.publish here notifies listeners synchronously, so every assertion can follow its publish
 * directly. BusinessApiImpl is a singleton that forwards each call to a delegate found through
 * ServiceFactory. With a PushChannel registered the calls reach it; with the delegate null every
 * call is a no-op returning null or false.
 */
package com.didi.sdk.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.didi.sdk.business.api.ApolloToggleProvider;
import com.didi.sdk.business.api.ServiceBridge;
import com.didi.sdk.business.api.ServiceLocator;
import com.didi.sdk.business.api.bridge.BusinessApi;
import com.didi.sdk.business.api.bridge.BusinessApiImpl;
import com.didi.sdk.business.api.bridge.Listener;
import com.didi.sdk.business.api.dialog.config.DialogConfig;
import com.didi.sdk.business.api.dialog.config.DialogStyle;
import com.didi.sdk.business.config.listener.ConfigChangeHandler;
import com.didi.sdk.business.core.broadorder.util.BroadCacheApollo;
import com.didi.sdk.business.core.broadorder.util.BroadCacheFixToggle;
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo;
import com.didi.sdk.push.PushChannel;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.foundation.service.ServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BusinessApiTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void toggleListenerHearsEachPublish() {
        List<Boolean> heard = new ArrayList<>();
        // The listener fires on later publishes of this name only; allow() before any publish
        // gives the default passed in, true.
        IToggle toggle = ApolloToggleProvider.getInstance().getToggle("biz_t", true, t -> heard.add(t.allow()));
        assertTrue(toggle.allow());
        Apollo.publish("biz_t", false, null);
        Apollo.publish("other_t", true, null);
        Apollo.publish("biz_t", true, null);
        // other_t is not heard, and each callback sees the value just published: false, then true.
        assertEquals(List.of(false, true), heard);
        // An unpublished name falls back to the supplied default.
        assertFalse(ApolloToggleProvider.getInstance().getToggle("biz_unknown", false).allow());
    }

    @Test
    public void broadCacheExpiryFollowsToggle() {
        Apollo.publish("kfdriver_broadorder_cache", true, Map.of("cache_expire_time_second", 10));
        // The seconds param is multiplied by 1000: 10 s gives 10,000 ms.
        assertEquals(10_000L, BroadCacheApollo.getCacheExpireTimeMs());
        Apollo.publish("kfdriver_broadorder_cache", true, Map.of("cache_expire_time_second", 3_000_000));
        // 3,000,000 s becomes 3,000,000,000 ms, which is past the int range, so the conversion
        // must be done in long.
        assertEquals(3_000_000_000L, BroadCacheApollo.getCacheExpireTimeMs());
        Apollo.publish("kfdriver_broadorder_cache", true, Map.of());
        // Without the param the default is 3,600,000 ms.
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs());
    }

    @Test
    public void broadCacheFixFlagsAreOnOnlyForOne() {
        List<Boolean> heard = new ArrayList<>();
        BroadCacheFixToggle.ToggleChangeListener listener = heard::add;
        BroadCacheFixToggle.registerToggleChangeListener(listener);
        // Only the value 1 turns a flag on; 2 leaves allow_clear_when_memory_expired off.
        Apollo.publish("kfdriver_broadorder_cache_fix", true, Map.of("allow_clear_when_global_push_result", 1,
                "allow_clear_when_memory_expired", 2, "allow_check_when_location_report", 1));
        assertTrue(BroadCacheFixToggle.isAllowClearWhenGlobalPushResult());
        assertFalse(BroadCacheFixToggle.isAllowClearWhenMemoryExpired());
        assertTrue(BroadCacheFixToggle.isAllowCheckWhenLocationReport());

        BroadCacheFixToggle.unregisterToggleChangeListener(listener);
        Apollo.publish("kfdriver_broadorder_cache_fix", true, Map.of());
        // Publishing without params turns every flag back off.
        assertFalse(BroadCacheFixToggle.isAllowClearWhenGlobalPushResult());
        assertFalse(BroadCacheFixToggle.isAllowCheckWhenLocationReport());
        // The listener heard only the first publish, with its allow value true; the one after
        // unregistering is not delivered.
        assertEquals(List.of(true), heard);
    }

    @Test
    public void resultNotifyUsesStoredValueAndStoresTheToggleForNextStart() {
        String storage = "storage_name_hh_broadorder_result_notify_perf";
        String key = "key_storage_hh_broadorder_result_notify_perf";
        // commit writes synchronously, so the stored true is in place before the toggle is
        // published.
        app.getSharedPreferences(storage, Context.MODE_PRIVATE).edit().putBoolean(key, true).commit();
        Apollo.publish("hhdriver_broadorder_result_notify_perf", false, null);

        // allow() answers with the value stored before this run, true, even though the toggle now
        // says false.
        assertTrue(BroadOrderResultApollo.allow());
        // By now the published false has been written back to storage, for use on the next start.
        assertFalse(app.getSharedPreferences(storage, Context.MODE_PRIVATE).getBoolean(key, true));
        Apollo.publish("hhdriver_broadorder_result_notify_perf", true, null);
        // A later publish rewrites the stored value at once, while allow() keeps answering from
        // the value read earlier.
        assertTrue(app.getSharedPreferences(storage, Context.MODE_PRIVATE).getBoolean(key, false));
        assertTrue(BroadOrderResultApollo.allow());

        Apollo.publish("hhdriver_broadorder_result_notify_perf_track", true, null);
        // The track switch is read live from its own toggle, with no storage in between.
        assertTrue(BroadOrderResultApollo.allowTrack());
        Apollo.publish("hhdriver_broadorder_result_notify_perf_track", false, null);
        assertFalse(BroadOrderResultApollo.allowTrack());
    }

    @Test
    public void configChangeReachesRegisteredHandlerWhichClearsTheListener() {
        // ServiceFactory must find ConfigChangeHandler as the registered ConfigListener, with
        // priority 22.
        ServiceBridge.ConfigListener registered = ServiceFactory.getService(ServiceBridge.ConfigListener.class).get();
        assertTrue(registered instanceof ConfigChangeHandler);
        assertEquals(22, registered.getPriority());

        List<String> heard = new ArrayList<>();
        ServiceLocator.getInstance().getConfigProvider().setListener(heard::add);
        ServiceLocator.getInstance().getConfigProvider().onConfigChanged("first");
        ServiceLocator.getInstance().getConfigProvider().onConfigChanged("second");
        // Only "first" is heard: once it has delivered a change the listener is cleared, so
        // "second" reaches no one.
        assertEquals(List.of("first"), heard);
    }

    @Test
    public void businessChannelForwardsToRegisteredPushChannel() {
        // The registered BusinessApi service is the PushChannel that BusinessApiImpl forwards to,
        // so channel state can be checked directly.
        PushChannel channel = (PushChannel) ServiceFactory.getService(BusinessApi.class).get();
        BusinessApiImpl api = BusinessApiImpl.getInstance();
        // The singleton keeps state between tests, so it is reset before init, start and connect.
        api.reset();
        api.init();
        api.start();
        api.connect();
        assertTrue(api.isReady() && api.isActive() && api.isConnected());
        api.setTag("driver");
        assertEquals("driver", channel.getTag());
        Listener listener = new Listener() { };
        api.addListener(listener);
        assertTrue(channel.listeners.contains(listener));
        api.removeListener(listener);
        assertFalse(channel.listeners.contains(listener));

        BigInteger first = api.sendBytes(1, new byte[]{1});
        BigInteger second = api.sendBytes(2, new byte[]{2});
        // Each sendBytes returns a sequence number one above the previous.
        assertEquals(BigInteger.ONE, second.subtract(first));
        // stop drops the connection state.
        api.stop();
        assertFalse(api.isConnected());
    }

    @Test
    public void businessChannelWithoutImplementationDoesNothing() throws Exception {
        // The constructor is private, so reflection builds a second instance whose delegate can be
        // cleared without touching the singleton.
        Constructor<BusinessApiImpl> constructor = BusinessApiImpl.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        BusinessApiImpl api = constructor.newInstance();
        Field delegate = BusinessApiImpl.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        delegate.set(api, null);

        api.start();
        api.addListener(new Listener() { });
        // With no delegate, every call must return null or false and never throw.
        assertNull(api.sendBytes(1, new byte[0]));
        assertNull(api.sendMessage(1, null));
        assertNull(api.getPayload());
        assertNull(api.query(app, "q"));
        assertFalse(api.isConnected() || api.isReady() || api.isActive());
    }

    @Test
    public void dialogConfigBuilder() {
        // The Kotlin builder lambda has to return Unit.INSTANCE when written in Java.
        DialogConfig plain = DialogConfig.Companion.build(b -> {
            b.setApp(app);
            return Unit.INSTANCE;
        });
        assertSame(app, plain.getApp());
        // An unset style defaults to STYLE_CUSTOM, and an unset callback stays null.
        assertEquals(DialogStyle.STYLE_CUSTOM, plain.getDialogStyle());
        assertNull(plain.getCallback());

        DialogConfig.Callback callback = new DialogConfig.Callback() {
            @Override
            public void handleButtonSchemeClick(android.app.Activity activity,
                    com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo info) {
            }

            @Override
            public void notifyDialogAction(Map<String, ?> params) {
            }
        };
        DialogConfig styled = new DialogConfig.Builder().setApp(app)
                .setDialogStyle(DialogStyle.STYLE_DEFAULT).setCallback(callback).build();
        assertEquals(DialogStyle.STYLE_DEFAULT, styled.getDialogStyle());
        assertSame(callback, styled.getCallback());
        // Building without an app throws.
        assertThrows(RuntimeException.class, () -> new DialogConfig.Builder().build());
    }
}
