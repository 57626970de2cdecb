/*
 * Checks that Robolectric creates the manifest application as DriverApplication and that its
 * start-up wires the shared helpers: package name, base URL, named storage, the tracking file
 * store and the location service. Each block probes one of these through the helper's static entry
 * point, so it passes only if start-up has already configured it.
 */
package com.peltelin.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.ServiceHostProvider;
import com.didi.sdk.business.api.StorageServiceHub;
import com.didichuxing.tracklib.model.TrackRecord;
import com.didichuxing.tracklib.util.QueueStore;
import com.didichuxing.upgrade.util.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayDeque;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void hostCreatesTheAppWhichHandsItselfToItsParts() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DriverApplication);
        assertEquals("com.peltelin.driver", AppInfo.getPackageName());
        // The service host's base URL comes from the api_base_url string resource.
        assertEquals(app.getString(R.string.api_base_url), ServiceHostProvider.getInstance().getBaseUrl());

        // Named storage writes to the SharedPreferences file of the same name.
        StorageServiceHub.getInstance().getStorage("start").putBoolean("k", true);
        assertTrue(app.getSharedPreferences("start", Context.MODE_PRIVATE).getBoolean("k", false));

        // QueueStore writes each id to its own file under security_tracker in the files dir.
        QueueStore.save(new ArrayDeque<>(java.util.List.of(new TrackRecord(1))), 7);
        assertTrue(new File(app.getFilesDir(), "security_tracker/7").isFile());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idling the main looper delivers the simulated fix to the registered listener before
        // LocationService is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(39.9, LocationService.getInstance().getLatitude(), 1e-9);
        assertEquals(116.4, LocationService.getInstance().getLongitude(), 1e-9);
    }
}
