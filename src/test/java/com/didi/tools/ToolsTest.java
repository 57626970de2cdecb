/*
 * Exercises several helper modules under Robolectric and checks what they emit through
 * OmegaEvents.last(), which holds the most recent event as its name, a space and its params. The
 * covered pieces are launch-stage reporting, remote switches published with Apollo.publish, a
 * preferences wrapper, a process-name lookup, a speech resource list read from remote config, a
 * logger that drops lines until it has a sink, a JSON helper and a config object that builds its
 * services lazily. Most subjects are static or INSTANCE singletons, so each check looks only at
 * the latest event or the config just published.
 */
package com.didi.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.drn.api.logger.DRNLogger;
import com.didi.drn.util.Logger;
import com.didi.map.sdk.assistant.action.GsonUtils;
import com.didi.speech.res.config.SpeechResConfig;
import com.didi.speech.res.download.DownloadModel;
import com.didi.tools.jvmti.report.CoreReporter;
import com.didi.tools.performance.LaunchConstants;
import com.didi.tools.performance.LaunchReporter;
import com.didi.tools.performance.runtime.ApolloConfig;
import com.didi.tools.performance.runtime.PerformancePrefs;
import com.didi.tools.performance.runtime.ProcessUtils;
import com.didichuxing.apollo.sdk.Apollo;
import com.google.gson.JsonSyntaxException;
import com.peltelin.driver.OmegaEvents;
import com.peltelin.driver.app.third.hybrid.HybridInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * The Robolectric application serves as the Context for the preferences and the process-name
     * lookup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launchDataCarriesRecordedStages() {
        // "splash" is recorded twice, and only the later 150 survives. Because the output still
        // lists splash before home, stage order follows the first insertion while the value is
        // overwritten.
        LaunchReporter.recordDuration("splash", 120);
        LaunchReporter.recordDuration("home", 300);
        LaunchReporter.recordDuration("splash", 150);
        // Map.of is immutable, so it is wrapped in a HashMap before being handed to report. The
        // event shows total_cost first, then the recorded stages under customs.
        Map<String, Object> launch = new HashMap<>(Map.of(LaunchConstants.totalCost, 900));
        LaunchReporter.report(launch);
        assertEquals("tech_dagger_launch {total_cost=900, customs={splash=150, home=300}}", OmegaEvents.last());
        // A null launch map still produces the event, carrying only the customs stages.
        LaunchReporter.report(null);
        assertEquals("tech_dagger_launch {customs={splash=150, home=300}}", OmegaEvents.last());
        LaunchReporter.reportPageData(Map.of("name", "home"));
        assertEquals("tech_dagger_page {name=home}", OmegaEvents.last());

        // Codes 1 to 3 each map to a fixed label, and any other code, such as 4, gives an empty
        // string.
        assertEquals("launch启动", LaunchConstants.launchTypeName(1));
        assertEquals("拉端启动", LaunchConstants.launchTypeName(2));
        assertEquals("自启动", LaunchConstants.launchTypeName(3));
        assertEquals("", LaunchConstants.launchTypeName(4));
    }

    @Test
    public void speedMonitorSettings() {
        // With the switch published as off, the params are ignored: page config reads as empty and
        // page speed as disabled even though the params hold "1".
        Apollo.publish("app_speed_monitor", false, Map.of("page_config", "cfg", "is_page_speed_enable", "1"));
        assertEquals("", ApolloConfig.getPageConfig());
        assertFalse(ApolloConfig.isPageSpeedEnabled());
        // With the switch on, "1" enables page speed while "2" for launch speed still reads as
        // disabled.
        Apollo.publish("app_speed_monitor", true, Map.of("page_config", "cfg", "is_page_speed_enable", "1",
                "is_launch_speed_enable", "2"));
        assertEquals("cfg", ApolloConfig.getPageConfig());
        assertTrue(ApolloConfig.isPageSpeedEnabled());
        assertFalse(ApolloConfig.isLaunchSpeedEnabled());

        // String, boolean, int and long values all round-trip through the same key-value store.
        PerformancePrefs prefs = PerformancePrefs.getInstance(app);
        prefs.putString(PerformancePrefs.netConfig, "n");
        prefs.putBoolean(PerformancePrefs.pageSpeedEnable, true);
        prefs.putInt("i", 3);
        prefs.putLong("l", 4L);
        assertEquals("n", prefs.getString(PerformancePrefs.netConfig, null));
        assertTrue(prefs.getBoolean(PerformancePrefs.pageSpeedEnable, false));
        assertEquals(3, prefs.getInt("i", 0));
        assertEquals(4L, prefs.getLong("l", 0));
        // Storing an empty string removes the key instead of keeping an empty value.
        prefs.putString(PerformancePrefs.netConfig, "");
        assertFalse(prefs.contains(PerformancePrefs.netConfig));
        prefs.clear();
        assertFalse(prefs.contains("i"));

        // A second call with a null context returns the very same String instance, so the name is
        // kept after the first lookup.
        String process = ProcessUtils.getProcessName(app);
        assertFalse(process.isEmpty());
        assertSame(process, ProcessUtils.getProcessName(null));
    }

    @Test
    public void jvmtiReportsReachOmega() {
        CoreReporter.INSTANCE.report("tech_custom", Map.of("k", "v"));
        assertEquals("tech_custom {k=v}", OmegaEvents.last());
        // reportDefault sends the params under its own fixed event name, while report uses the
        // name it is given.
        CoreReporter.INSTANCE.reportDefault(Map.of(CoreReporter.JVMTI_STATE, CoreReporter.ENABLE));
        assertEquals("tech_jvmti_apm {jvmti_state=enable}", OmegaEvents.last());
    }

    @Test
    public void speechResourcesFromRemoteConfig() {
        // resList is a JSON array held in a string. With resEnableTrack absent, tracking reads as
        // on, and fields missing from an entry, such as url on "b", stay unset.
        Apollo.publish("Android_detect_res_download", true, Map.of("resList",
                "[{\"name\":\"a\",\"url\":\"https://res/a\",\"md5\":\"1\"},{\"name\":\"b\"}]"));
        assertTrue(SpeechResConfig.INSTANCE.allow());
        assertTrue(SpeechResConfig.INSTANCE.enableTrack());
        List<DownloadModel> list = SpeechResConfig.INSTANCE.getDownloadResList();
        assertEquals(2, list.size());
        assertEquals("https://res/a", list.get(0).url);
        assertEquals("b", list.get(1).name);

        // A malformed resList yields an empty list rather than an exception, and resEnableTrack 0
        // turns tracking off.
        Apollo.publish("Android_detect_res_download", true, Map.of("resList", "{not json", "resEnableTrack", 0));
        assertTrue(SpeechResConfig.INSTANCE.getDownloadResList().isEmpty());
        assertFalse(SpeechResConfig.INSTANCE.enableTrack());
        // With the switch off, allow is false and the list is empty even though resList is valid.
        Apollo.publish("Android_detect_res_download", false, Map.of("resList", "[{\"name\":\"a\"}]"));
        assertFalse(SpeechResConfig.INSTANCE.allow());
        assertTrue(SpeechResConfig.INSTANCE.getDownloadResList().isEmpty());
    }

    @Test
    public void drnLoggerDropsUntilSetAndFormatsTags() {
        List<String> lines = new ArrayList<>();
        // A line logged before any sink is set is lost. setLogger(null) afterwards keeps the
        // earlier sink, since the later lines still reach the list.
        Logger.INSTANCE.log("dropped");
        Logger.INSTANCE.setLogger(lines::add);
        Logger.INSTANCE.setLogger((DRNLogger) null);
        Logger.INSTANCE.log("plain");
        Logger.INSTANCE.log("Tag", "m1");
        Logger.INSTANCE.loge("Err", "m2");
        // Tagged calls, both log and loge, are formatted as "[ DRN ] tag:-- message", and untagged
        // text passes through unchanged.
        assertEquals(List.of("plain", "[ DRN ] Tag:-- m1", "[ DRN ] Err:-- m2"), lines);
    }

    @Test
    public void gsonFromJson2() {
        // Fields absent from the JSON stay null. Empty input returns null, but malformed JSON
        // throws JsonSyntaxException.
        DownloadModel model = GsonUtils.fromJson2("{\"name\":\"n\",\"md5\":\"m\"}", DownloadModel.class);
        assertEquals("n", model.name);
        assertNull(model.url);
        assertNull(GsonUtils.fromJson2("", DownloadModel.class));
        assertThrows(JsonSyntaxException.class, () -> GsonUtils.fromJson2("{bad", DownloadModel.class));
    }

    @Test
    public void hybridConfigMakesEachServiceOnce() {
        HybridInitHelper.Companion.BizServiceConfig config = new HybridInitHelper.Companion.BizServiceConfig();
        // Each getter builds its service once per config and returns the same instance after that,
        // while a second config gets its own.
        assertSame(config.getModeSettingService(), config.getModeSettingService());
        assertSame(config.getOnlineService(), config.getOnlineService());
        assertNotSame(config.getOnlineService(), new HybridInitHelper.Companion.BizServiceConfig().getOnlineService());
    }
}
