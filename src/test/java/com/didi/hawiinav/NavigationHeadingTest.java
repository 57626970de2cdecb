/*
 * Runs under Robolectric, so platform classes such as SensorManager work on the JVM without a
 * device. The tests cover equality of route guides, the toll description rule, how the route
 * options builder copies its values, and how the shared heading listener registers with the
 * orientation sensor and smooths and rotates what it passes to listeners. The heading test keeps
 * one list of everything heard, so each later assertion lists the earlier values too.
 */
package com.didi.hawiinav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.didi.common.orientation.HeadingSensorListener;
import com.didi.hawiinav.core.model.car.GeoPoint;
import com.didi.hawiinav.guide.turn.RouteGuide;
import com.didi.hawiinav.guide.turn.RouteSegment;
import com.didi.hawiinav.light.routeoptions.RouteOptions;
import com.didi.map.outer.model.LatLng;
import com.didi.common.orientation.HeadingListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationHeadingTest {

    /**
     * Builds a turn node at integer coordinates; the guides built below are told apart through
     * these points.
     */
    private static RouteSegment node(int lat, int lng) {
        RouteSegment segment = new RouteSegment();
        segment.point = new GeoPoint(lat, lng);
        return segment;
    }

    /**
     * Fixes endIndex, text and name, so two guides built here differ only in what a test changes
     * afterwards. The varargs become a new mutable list: no arguments give an empty list, and a
     * lone null cast to RouteSegment gives a list with one null entry.
     */
    private static RouteGuide guide(RouteSegment... turns) {
        RouteGuide guide = new RouteGuide();
        guide.endIndex = 4;
        guide.guideText = "left";
        guide.setName("road");
        guide.turnNodes = new ArrayList<>(Arrays.asList(turns));
        return guide;
    }

    @Test
    public void routeGuideEquality() {
        // Equal point values, not identity, make two guides equal, and a null entry in the list is
        // compared without throwing.
        assertEquals(guide(node(1, 2), null), guide(node(1, 2), null));
        // The hash code must agree with equals, or the HashSet lookup would miss the second guide.
        assertTrue(new HashSet<>(List.of(guide(node(1, 2)))).contains(guide(node(1, 2))));
        assertNotEquals(guide(node(1, 2)), guide(node(1, 3)));
        // A different list length is enough to make guides unequal.
        assertNotEquals(guide(node(1, 2)), guide(node(1, 2), node(3, 4)));
        assertNotEquals(guide(node(1, 2)), guide((RouteSegment) null));
        // Comparing with null or with another type gives false, not an exception.
        assertNotEquals(guide(), null);
        assertNotEquals(guide(), "route");

        // With turnNodes null, the lists are not compared: this guide equals one that has a node
        // at 9,9, although differing node lists made guides unequal above.
        RouteGuide nullTurns = guide();
        nullTurns.turnNodes = null;
        assertEquals(nullTurns, guide(node(9, 9)));
        // name, crossNodes and tollType each take part in equality.
        RouteGuide renamed = guide();
        renamed.setName("other");
        assertNotEquals(guide(), renamed);
        RouteGuide crossed = guide();
        crossed.crossNodes = new ArrayList<>(List.of(node(5, 5)));
        RouteGuide crossedElsewhere = guide();
        crossedElsewhere.crossNodes = new ArrayList<>(List.of(node(5, 6)));
        assertNotEquals(crossed, crossedElsewhere);
        RouteGuide tolled = guide();
        tolled.setTollType(RouteGuide.FULL_TOLL);
        assertNotEquals(guide(), tolled);
    }

    @Test
    public void tollTypeSetsDescription() {
        RouteGuide guide = new RouteGuide();
        guide.setTollType(RouteGuide.FULL_TOLL);
        // Each known toll type sets its own description string.
        assertEquals("全路段收费", guide.tollDescription);
        guide.setTollType(RouteGuide.PARTIAL_TOLL);
        assertEquals("部分路段收费", guide.tollDescription);
        // An unknown type is still stored, and the description becomes empty rather than keeping
        // the previous one.
        guide.setTollType(7);
        assertEquals(7, guide.tollType);
        assertEquals("", guide.tollDescription);
    }

    @Test
    public void routeOptionsBuilder() {
        LatLng origin = new LatLng(1, 2);
        RouteOptions.Builder builder = new RouteOptions.Builder().setStrategy(2).setVehicleType(1)
                .setAvoidance(3).setTimeout(30).setAvoidTolls(true).setAvoidHighways(true)
                .setAvoidFerries(true).setOrigin(origin).setLabel("l").setShowTraffic(true);
        RouteOptions options = builder.build();
        // build takes a snapshot: changing the builder afterwards leaves the built options at 2,
        // while a new build gives 5.
        builder.setStrategy(5);
        assertEquals(2, options.getStrategy());
        assertEquals(5, builder.build().getStrategy());
        assertEquals(1, options.getVehicleType());
        assertEquals(3, options.getAvoidance());
        assertEquals(30, options.getTimeout());
        assertTrue(options.getAvoidTolls() && options.getAvoidHighways() && options.getAvoidFerries());
        // The origin is kept by reference, not copied, as the == check shows.
        assertTrue(options.getOrigin() == origin && options.getShowTraffic());
        assertEquals("l", options.getLabel());
        // A builder with nothing set gives a null origin and traffic off.
        RouteOptions empty = new RouteOptions.Builder().build();
        assertNull(empty.getOrigin());
        assertFalse(empty.getShowTraffic());
    }

    @Test
    public void headingIsSmoothedAndRotatedForLandscape() {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow sensor manager lets the test add a fake orientation sensor and check who is
        // registered with it.
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowSensors.addSensor(orientation);
        // The listener registers itself with the sensor, as the hasListener checks show.
        HeadingSensorListener heading = HeadingSensorListener.getInstance(app);
        List<Float> heard = new ArrayList<>();
        HeadingListener first = (h, pitch, roll) -> heard.add(h);
        HeadingListener second = (h, pitch, roll) -> heard.add(-h);

        // first is added twice and second once; the outputs below show each listener hears each
        // value once, first before second, with second's values negated.
        heading.addListener(first);
        heading.addListener(first);
        heading.addListener(second);
        assertTrue(shadowSensors.hasListener(heading, orientation));
        // The readings 100, 110, 0 and 200 produce a single output, 105, which is halfway between
        // the first two; 0 and 200 add nothing heard. Pitch and roll, 1 and 2, are ignored by
        // these listeners.
        for (float reading : new float[]{100, 110, 0, 200}) {
            heading.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(orientation)
                    .setValues(new float[]{reading, 1, 2}).build());
        }
        assertEquals(List.of(105f, -105f), heard);

        // Removing one listener keeps the sensor registered while another remains.
        heading.removeListener(second);
        assertTrue(shadowSensors.hasListener(heading, orientation));
        // Landscape qualifiers, then rotation 90 and then -1. The expected 115 is halfway between
        // 110 and 120, which is the reading 210 less the 90 passed here.
        RuntimeEnvironment.setQualifiers("land");
        heading.onOrientationChanged(90);
        heading.onOrientationChanged(-1);
        heading.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{210, 1, 2}).build());
        assertEquals(List.of(105f, -105f, 115f), heard);

        // Removing the last listener unregisters from the sensor; adding one back registers again,
        // and stop unregisters even while a listener is still added.
        heading.removeListener(first);
        assertFalse(shadowSensors.hasListener(heading, orientation));
        heading.addListener(first);
        heading.stop();
        assertFalse(shadowSensors.hasListener(heading, orientation));

        // After stop, adding a listener to the instance from getInstance registers with the sensor
        // again.
        HeadingSensorListener again = HeadingSensorListener.getInstance(app);
        again.addListener(first);
        assertTrue(shadowSensors.hasListener(again, orientation));
        // Outputs wrap at 360: 355 is halfway between 350 and 0 taken as 360, and 2.5 is halfway
        // from 355 to 10 the short way across 360, which gives 362.5, less 360.
        for (float reading : new float[]{350, 10}) {
            again.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(orientation)
                    .setValues(new float[]{reading, 1, 2}).build());
        }
        assertEquals(List.of(105f, -105f, 115f, 355f, 2.5f), heard);
        // Stops again so no sensor registration is left behind.
        again.stop();
    }
}
