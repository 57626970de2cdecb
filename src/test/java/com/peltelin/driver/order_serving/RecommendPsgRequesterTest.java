/*
 * Runs RecommendPsgRequester against a local RecommendCardServer whose base URL is installed in
 * ServiceHostProvider before each test. Each request first feeds a location through Robolectric's
 * LocationManager shadow. It then calls recommendPassenger, waits on the Future that call returns
 * and drains the main looper. The shared callback appends each response or exception to results,
 * and whether it ran on the main looper to onMain, so entry i of the two lists describes the same
 * delivery.
 */
package com.peltelin.driver.order_serving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.didi.sdk.business.api.ServiceHostProvider;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse;
import com.peltelin.driver.order_serving.serving.component.recommendpsg.recommend.RecommendPsgRequester;
import com.peltelin.driver.server.RecommendCardServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RecommendPsgRequesterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private RecommendCardServer server;
    /**
     * Holds, in arrival order, either a RecommendPsgResponse from onSuccess or an Exception from
     * onFailure; a call made with a null callback adds nothing here.
     */
    private final List<Object> results = new ArrayList<>();
    private final List<Boolean> onMain = new ArrayList<>();

    private final NetRequestCallback<RecommendPsgResponse> callback = new NetRequestCallback<RecommendPsgResponse>() {
        @Override
        public void onSuccess(RecommendPsgResponse response) {
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
            results.add(response);
        }

        @Override
        public void onFailure(Exception e) {
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
            results.add(e);
        }
    };

    @Before
    public void startServer() throws Exception {
        // Each test gets a new server, and the global base URL is repointed at it so requests
        // built afterwards reach it.
        server = new RecommendCardServer(0);
        server.start();
        ServiceHostProvider.getInstance().setBaseUrl(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        // In failuresAndNullCallback the server is already stopped by this point, so there it is
        // stopped a second time.
        server.stop();
    }

    private void driverAt(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Moves the shadowed clock 2 seconds, so a second location in the same test is stamped
        // later than the first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Hands the location to the shadowed LocationManager; idling then runs whatever that
        // queued on the main looper.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * recommendPassenger returns an Object that is cast to Future here. get throws
     * TimeoutException after 10 seconds, failing the test, and wraps anything the task threw in an
     * ExecutionException.
     */
    private void finish(Object handle) throws Exception {
        ((Future<?>) handle).get(10, TimeUnit.SECONDS);
        // The callback lands on the main looper, as onMain shows, so without idling it would not
        // yet have run when the assertions read results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recommendCardComesBackOnTheMainThread() throws Exception {
        driverAt(39.91, 116.39);
        finish(new RecommendPsgRequester().recommendPassenger("o-1", callback));
        driverAt(31.2, 121.5);
        finish(new RecommendPsgRequester().recommendPassenger("o-2", callback));

        assertEquals(List.of(true, true), onMain);
        RecommendPsgResponse first = (RecommendPsgResponse) results.get(0);
        assertEquals(0, first.errno);
        assertEquals("o-1", first.data.oid);
        // A delta of 0 demands the exact latitude given to driverAt; the second response's
        // longitude below shows that each request reads the newest location.
        assertEquals(39.91, first.data.lat, 0);
        assertTrue(first.data.content.contains("o-1"));
        assertEquals(121.5, ((RecommendPsgResponse) results.get(1)).data.lng, 0);
    }

    @Test
    public void failuresAndNullCallback() throws Exception {
        driverAt(39.91, 116.39);
        // A null oid still arrives through onSuccess, as a response with errno 1, errmsg "missing
        // oid" and null data, not as an exception.
        finish(new RecommendPsgRequester().recommendPassenger(null, callback));
        assertEquals(1, ((RecommendPsgResponse) results.get(0)).errno);
        assertEquals("missing oid", ((RecommendPsgResponse) results.get(0)).errmsg);
        assertNull(((RecommendPsgResponse) results.get(0)).data);

        // With a null callback the request still runs and returns its Future but adds nothing to
        // results, which is why the count below is 3, not 4.
        Object handle = new RecommendPsgRequester().recommendPassenger("o-3", null);
        finish(handle);
        assertTrue(handle instanceof Future);

        // A path the server does not serve makes this request end in onFailure.
        ServiceHostProvider.getInstance().setBaseUrl(server.getBaseUrl() + "missing/");
        finish(new RecommendPsgRequester().recommendPassenger("o-4", callback));
        // Stopping the server and then restoring the plain base URL makes the next failure come
        // from nothing answering, not from a wrong path.
        server.stop();
        ServiceHostProvider.getInstance().setBaseUrl(server.getBaseUrl());
        finish(new RecommendPsgRequester().recommendPassenger("o-5", callback));
        assertEquals(3, results.size());
        assertTrue(results.get(1) instanceof Exception);
        assertTrue(results.get(2) instanceof Exception);
        // Autoboxing true yields Boolean.TRUE, so assertSame holds; it shows that a failure is
        // also delivered on the main looper.
        assertSame(Boolean.TRUE, onMain.get(2));
    }
}
