/*
 * Drives LocationService and InMemoryLocationCache through Robolectric's simulated LocationManager
 * and clock. The service is a singleton that listens to the device and passes each fix to
 * registered LocationListeners as events, status updates and provider messages. Each listener
 * callback appends one line to heard, so a test checks the full order of callbacks with a single
 * list comparison. The cache answers isFresh by comparing the clock with the time of its last
 * update against cacheExpiryMillis.
 */
package com.didi.sdk.foundation.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.didi.sdk.business.api.LocationApi;
import com.didi.sdk.business.api.LocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Feeds one fix from the given provider and delivers it.
     */
    private void deviceAt(String provider, double lat, double lng) {
        Location fix = new Location(provider);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The clock moves 2 s before stamping, so every fix is newer than the one before it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        fix.setTime(System.currentTimeMillis());
        // Both wall-clock and elapsed-realtime stamps are set, so the fix looks current by either
        // clock.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Location callbacks are posted to the main looper, so idling it delivers them before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * JUnit makes a new instance per test, so each test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();
    private final LocationApi.LocationListener listener = new LocationApi.LocationListener() {
        @Override
        public void onEvent(LocationApi.LocationEvent event) {
            heard.add("event " + event.getType() + " " + event.getLatitude());
        }

        @Override
        public void onUpdate(int errno, LocationApi.LocationUpdate update) {
            heard.add("update " + errno + " " + update.running + " fresh " + update.fresh);
        }

        @Override
        public void onMessage(String provider, int level, String message) {
            heard.add("message " + provider);
        }
    };

    /**
     * Expected trace: start with no fresh fix gives "update 0 true fresh false", the GPS fix gives
     * an event of type 1, the network fix gives "message network" and then an event of type 2 at
     * 0.0, and nothing follows removeListener.
     */
    @Test
    public void serviceFollowsDeviceAndTellsListeners() {
        LocationService service = LocationService.getInstance();
        // getInstance always hands back the same service.
        assertSame(service, LocationService.getInstance());
        service.addListener(listener);
        service.start(app);
        deviceAt(LocationManager.GPS_PROVIDER, 31.23, 121.47);
        assertEquals(31.23, service.getLatitude(), 0);
        assertEquals(121.47, service.getLongitude(), 0);
        deviceAt(LocationManager.NETWORK_PROVIDER, 0, 0);
        service.removeListener(listener);
        deviceAt(LocationManager.GPS_PROVIDER, 30, 120);
        // After removeListener the service still follows the device, but tells no one.
        assertEquals(30, service.getLatitude(), 0);

        assertEquals(List.of("update 0 true fresh false", "event 1 31.23", "message network", "event 2 0.0"), heard);
    }

    @Test
    public void startIsFreshOnlyWhenTheLastKnownFixIsRecent() {
        // This fix lands before the listener is added, so only its replay on start is heard.
        deviceAt(LocationManager.GPS_PROVIDER, 31.23, 121.47);
        LocationService service = LocationService.getInstance();
        service.addListener(listener);
        // Exactly cacheExpiryMillis old still counts as fresh, so this start replays the fix and
        // reports fresh true.
        ShadowSystemClock.advanceBy(Duration.ofMillis(InMemoryLocationCache.cacheExpiryMillis));
        service.start(app);
        // 600 s more puts the fix past expiry, so the next start replays it with fresh false.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(600));
        service.start(app);
        service.removeListener(listener);

        assertEquals(List.of("event 1 31.23", "update 0 true fresh true",
                "event 1 31.23", "update 0 true fresh false"), heard);
    }

    @Test
    public void cacheFreshnessValidityAndReset() {
        InMemoryLocationCache cache = new InMemoryLocationCache();
        // An empty cache is never fresh.
        assertFalse(cache.isFresh());
        LocationApi.LocationEvent event = new LocationApi.LocationEvent(1, "gps", 39.9, 116.4);
        cache.updateLocation(event);
        assertTrue(cache.isFresh() && cache.isValid());
        ShadowSystemClock.advanceBy(Duration.ofMillis(InMemoryLocationCache.cacheExpiryMillis));
        // The expiry bound is inclusive: age equal to cacheExpiryMillis is still fresh, and one
        // more millisecond is not.
        assertTrue(cache.isFresh());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(cache.isFresh());

        // reset drops validity but keeps the last event object.
        cache.reset();
        assertFalse(cache.isValid());
        assertSame(event, cache.getLatestLocation());
        // Latitude 91 is out of range, so the stored fix is not valid.
        cache.updateLocation(new LocationApi.LocationEvent(1, "gps", 91, 0));
        assertFalse(cache.isValid());
    }
}
