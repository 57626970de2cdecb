/*
 * Covers several helpers: feedback size formatting and a URL/WebView host allow-list, a
 * map-to-JSON converter, a cache directory, the tracking library's record cache with its file
 * persistence, gateway settings taken from context interfaces, upgrade notifications, and upgrade
 * tracking events. Most subjects hold static or singleton state. The cache test reads the
 * persisted file back through saved() to see exactly what was written. The notification test
 * briefly clears NotifyConfig.info, which app start sets, and restores it before the positive
 * checks.
 */
package com.didichuxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.didichuxing.afanty.feedback.util.CommonUtil;
import com.didichuxing.afanty.feedback.util.FeedbackCacheDir;
import com.didichuxing.afanty.feedback.util.JsonConverter;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.config.CacheCollection;
import com.didichuxing.tracklib.config.GatewayConfig;
import com.didichuxing.tracklib.model.TrackRecord;
import com.didichuxing.tracklib.util.QueueStore;
import com.didichuxing.upgrade.config.NotifyConfig;
import com.didichuxing.upgrade.notification.UpgradeNotifier;
import com.didichuxing.upgrade.task.UpgradeTask;
import com.didichuxing.upgrade.tracking.OmegaTracker;
import com.didichuxing.upgrade.tracking.UpgradeTracker;
import com.peltelin.driver.OmegaEvents;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTrackingUpgradeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void feedbackFormatsAndWhitelist() {
        // Values below 1024 stay in bytes. 1536/1024 = 1.5 gives "1.50KB", always with two
        // decimals, and 3 GiB plus 256 MiB gives 3.25 GB. Negative sizes stay in bytes.
        assertEquals("1023B", CommonUtil.formatSize(1023));
        assertEquals("1.50KB", CommonUtil.formatSize(1536));
        assertEquals("2.00MB", CommonUtil.formatSize(2L * 1024 * 1024));
        assertEquals("3.25GB", CommonUtil.formatSize(3L * 1024 * 1024 * 1024 + 256L * 1024 * 1024));
        assertEquals("-5B", CommonUtil.formatSize(-5));
        // 0.125 rounds up to "0.13", so the half case goes upward.
        assertEquals("0.13", CommonUtil.formatDouble(0.125));

        // Matching ignores case and accepts input without a scheme. The allowed domain must be the
        // whole host or end it after a dot, so a longer label ending in it, or the domain followed
        // by another suffix, fails.
        assertTrue(CommonUtil.isWhitelistedUrl("https://a.didi.cn/page"));
        assertTrue(CommonUtil.isWhitelistedUrl("DIDI.CN"));
        assertTrue(CommonUtil.isWhitelistedUrl("s.didi.cn/x?y=1"));
        assertFalse(CommonUtil.isWhitelistedUrl("https://notdidi.cn"));
        assertFalse(CommonUtil.isWhitelistedUrl("https://didi.cn.evil.com"));
        // A URL that cannot be parsed because of the space, and null, both give false.
        assertFalse(CommonUtil.isWhitelistedUrl("http://bad url"));
        assertFalse(CommonUtil.isWhitelistedUrl(null));

        // For a WebView, the page it is currently showing is checked, so the result flips after
        // loading a page on another host.
        assertFalse(CommonUtil.isWhitelistedWebView(null));
        WebView webView = new WebView(app);
        webView.loadUrl("https://pay.xiaojukeji.com/a");
        assertTrue(CommonUtil.isWhitelistedWebView(webView));
        webView.loadUrl("https://example.org/");
        assertFalse(CommonUtil.isWhitelistedWebView(webView));

        CommonUtil.showToast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jsonConverterKeepsKnownTypes() throws Exception {
        // null converts to an empty string and an empty map to "{}".
        assertEquals("", JsonConverter.toJsonString(null));
        assertEquals("{}", JsonConverter.toJsonString(new HashMap<>()));
        Map<String, Object> inner = new HashMap<>(Map.of("n", 1L));
        Map<String, Object> map = new HashMap<>();
        map.put("s", "v");
        map.put("flag", true);
        map.put("none", null);
        map.put("inner", inner);
        // The list mixes supported values, a nested list and a plain Object.
        map.put("list", new ArrayList<>(List.of("a", 2, 1.5, List.of(3), new Object())));
        JSONObject json = new JSONObject(JsonConverter.toJsonString(map));
        // Only 3 of the 5 keys survive: the null value and the Boolean under "flag" are left out.
        assertEquals(3, json.length());
        assertEquals("v", json.getString("s"));
        assertEquals(1L, json.getJSONObject("inner").getLong("n"));
        // Inside the list, the plain Object is dropped while strings, numbers and the nested list
        // keep their order.
        assertEquals("[\"a\",2,1.5,[3]]", json.getJSONArray("list").toString());
        map.put("nan", Double.NaN);
        assertFalse(JsonConverter.toJsonString(map).contains("nan"));
        // A map that contains itself makes conversion return an empty string instead of recursing
        // without end.
        inner.put("self", inner);
        assertEquals("", JsonConverter.toJsonString(inner));
    }

    @Test
    public void feedbackCacheDir() {
        // init(null) leaves no directory. init(app) points at "feedback" under the cache dir and
        // creates it.
        FeedbackCacheDir.init(null);
        assertNull(FeedbackCacheDir.getCacheDirectory());
        FeedbackCacheDir.init(app);
        assertEquals(new File(app.getCacheDir(), "feedback"), FeedbackCacheDir.getCacheDirectory());
        assertTrue(FeedbackCacheDir.getCacheDirectory().isDirectory());
    }

    /**
     * Reads back, through Java serialization, the list QueueStore wrote for a cache id. The cast
     * is unchecked because readObject returns Object.
     */
    @SuppressWarnings("unchecked")
    private static List<TrackRecord> saved(long cacheId) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(QueueStore.fileOf(cacheId)))) {
            return (List<TrackRecord>) in.readObject();
        }
    }

    @Test
    public void cacheCollectionAddsSavesAndSelects() throws Exception {
        // Trace with a 1000 ms minimum gap: 5000 is kept, null is ignored, 5500 (500 after) and
        // 5000 (0 after) are rejected, 6000 (1000 after) is kept, and 4000 (2000 before) is kept.
        // Earlier timestamps are therefore accepted.
        CacheCollection<TrackRecord> cache = new CacheCollection<>(42, false);
        cache.setMinInterval(1000);
        TrackRecord first = new TrackRecord(5000);
        cache.add(first);
        cache.add(null);
        cache.add(new TrackRecord(5500));
        cache.add(new TrackRecord(5000));
        TrackRecord later = new TrackRecord(6000);
        cache.add(later);
        TrackRecord earlier = new TrackRecord(4000);
        cache.add(earlier);
        // snapshot and getLastRecord follow insertion order, not timestamp order.
        assertEquals(List.of(first, later, earlier), cache.snapshot());
        assertSame(earlier, cache.getLastRecord());
        // Every accepted add rewrites the file, which ends with the 3 kept records in order.
        assertEquals(3, saved(42).size());
        assertEquals(6000, saved(42).get(1).getTimeStamp());
        assertTrue(QueueStore.fileOf(42).getPath().startsWith(app.getFilesDir() + "/security_tracker/"));

        // The range includes its start and excludes its end: 4000 and 5000 fall inside [4000,
        // 6000) and 6000 does not, so an equal start and end give nothing.
        assertEquals(List.of(first, earlier), cache.getBetween(4000, 6000));
        assertEquals(List.of(), cache.getBetween(6000, 6000));
        assertEquals(List.of(), cache.getBetween(0, 6000));
        // getLast takes the newest entries in insertion order, and asking for more than the size
        // returns all of them.
        assertEquals(List.of(later, earlier), cache.getLast(2));
        assertEquals(3, cache.getLast(10).size());
        assertSame(first, cache.peekLatest());
        assertTrue(cache.isStale(1000));

        // drainAll returns everything in insertion order and leaves the cache empty, and an empty
        // cache never reports stale.
        assertEquals(List.of(first, later, earlier), cache.drainAll());
        assertTrue(cache.isEmpty());
        assertFalse(cache.isStale(0));

        // With the one-argument constructor, two records with equal timestamps are both kept and
        // both persisted.
        CacheCollection<TrackRecord> duplicates = new CacheCollection<>(43);
        duplicates.add(new TrackRecord(1));
        duplicates.add(new TrackRecord(1));
        assertEquals(2, duplicates.size());
        assertEquals(2, saved(43).size());
    }

    @Test
    public void gatewayConfigApplies() {
        GatewayConfig.applyTrackerContext(new ITrackerContext() {
            @Override
            public String getAppKey() {
                return "key";
            }

            @Override
            public String getAppSecret() {
                return null;
            }
        });
        // A null context leaves the earlier values, and the null secret was stored as an empty
        // string.
        GatewayConfig.applyTrackerContext(null);
        assertEquals("key", GatewayConfig.getAppKey());
        assertEquals("", GatewayConfig.getAppSecret());

        Map<String, String> headers = new HashMap<>(Map.of("h", "1"));
        // The URL sits in an array so the anonymous context can return a different value later.
        final String[] url = {"https://kop.example/gw?"};
        IEnvContext env = new IEnvContext() {
            @Override
            public String getUrlKop() {
                return url[0];
            }

            @Override
            public Map<String, String> getKopHeaders() {
                return headers;
            }
        };
        GatewayConfig.applyEnvContext(env);
        // applyEnvContext copies the headers: a later change to the caller's map is not seen, and
        // the getter returns another map instance.
        headers.put("h", "2");
        assertEquals("https://kop.example/gw?", GatewayConfig.getGatewayUrl());
        assertEquals(Map.of("h", "1"), GatewayConfig.getKopHeaders());
        assertNotSame(headers, GatewayConfig.getKopHeaders());
        // Re-applying with an empty URL keeps the previous URL but takes a fresh copy of the
        // headers. A null context then changes nothing.
        url[0] = "";
        GatewayConfig.applyEnvContext(env);
        GatewayConfig.applyEnvContext(null);
        assertEquals("https://kop.example/gw?", GatewayConfig.getGatewayUrl());
        assertEquals(Map.of("h", "2"), GatewayConfig.getKopHeaders());
    }

    @Test
    public void upgradeNotifications() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        UpgradeNotifier notifier = UpgradeNotifier.getInstance();
        // App start has already set NotifyConfig.info, so it is saved here and restored after the
        // null case.
        NotifyConfig.NotifyInfo setByAppStart = NotifyConfig.info;
        NotifyConfig.info = null;
        // Without info, neither notification is posted, and a log line under "UpgradeSDK_Notify"
        // mentions null.
        notifier.showOngoing(app);
        notifier.showInstallPrompt(app, "/x.apk");
        assertEquals(0, shadowOf(manager).size());
        assertTrue(ShadowLog.getLogsForTag("UpgradeSDK_Notify").get(0).msg.contains("null"));

        NotifyConfig.info = setByAppStart;
        // The ongoing notification uses id 132 and starts at 0% with the system download icon.
        notifier.showOngoing(app);
        Notification ongoing = shadowOf(manager).getNotification(132);
        assertEquals("0%", shadowOf(ongoing).getContentInfo());
        assertEquals(0, shadowOf(ongoing).getProgress());
        assertEquals("Driver", shadowOf(ongoing).getContentTitle());
        assertEquals("Downloading the update", shadowOf(ongoing).getContentText());
        assertEquals(android.R.drawable.stat_sys_download, ongoing.getSmallIcon().getResId());
        // updateProgress reposts under the same id with the new progress and a matching percent
        // label.
        notifier.updateProgress(app, 42);
        Notification progressed = shadowOf(manager).getNotification(132);
        assertEquals(42, shadowOf(progressed).getProgress());
        assertEquals("42%", shadowOf(progressed).getContentInfo());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File apk = new File(app.getFilesDir(), "upgrade.apk");
        // The APK file must exist for the install prompt, which posts id 133.
        apk.createNewFile();
        notifier.showInstallPrompt(activity, apk.getPath());
        Notification install = shadowOf(manager).getNotification(133);
        assertEquals("Driver download completed", shadowOf(install).getContentTitle());
        assertEquals("Tap to install", shadowOf(install).getContentText());
        // Tapping opens the APK through a content URI from the app's file provider, with the
        // package-archive MIME type.
        Intent open = shadowOf(install.contentIntent).getSavedIntent();
        assertEquals("content", open.getData().getScheme());
        assertEquals("com.peltelin.driver.mas.upgrade.fileProvider", open.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", open.getType());

        // cancel(null) removes only the ongoing notification, and the install prompt stays.
        notifier.cancel(null);
        assertNull(shadowOf(manager).getNotification(132));
        assertTrue(shadowOf(manager).getNotification(133) != null);
    }

    @Test
    public void upgradeTrackingReachesOmegaByReflection() {
        UpgradeTracker.reportSwitchAbnormal();
        String event = OmegaEvents.last();
        // The switch event is tagged api_type=switch, while reportAbnormal with a task adds
        // api_type=v2, the task id and the given key.
        assertTrue(event.startsWith("tech_upgrade_abnormal_data ") && event.contains("api_type=switch"));
        UpgradeTask task = new UpgradeTask();
        task.taskId = "t1";
        task.versionId = "v9";
        UpgradeTracker.reportAbnormal(task, "md5");
        event = OmegaEvents.last();
        assertTrue(event.contains("api_type=v2") && event.contains("task_id=t1") && event.contains("exceptional_key=md5"));
        assertEquals(OmegaSDK.getOmegaId(), OmegaTracker.getInstance().getOmegaId());
        // A call without params records null as the params.
        OmegaTracker.getInstance().trackEvent("plain");
        assertEquals("plain null", OmegaEvents.last());
    }
}
