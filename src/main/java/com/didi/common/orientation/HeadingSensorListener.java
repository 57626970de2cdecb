/*
 * Turns orientation-sensor readings into a smoothed compass heading and forwards it, with pitch
 * and roll, to registered HeadingListener callbacks. A single, lazily created instance holds the
 * application context. The first addListener turns on both the OrientationEventListener rotation
 * tracking and a TYPE_ORIENTATION sensor registration; removing the last listener, or calling
 * stop, turns both off. onOrientationChanged stores the device rotation that onSensorChanged uses
 * to correct the heading in landscape.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.ContextServices;

import java.util.ArrayList;
import java.util.List;

public class HeadingSensorListener extends OrientationEventListener implements SensorEventListener {
    /**
     * Set by getInstance and cleared only by stop.
     */
    private static HeadingSensorListener instance;
    /**
     * Last non-negative rotation in degrees from onOrientationChanged; it starts at 0.
     */
    private int orientation;
    /**
     * Kept in [0, 360) by the modulo in onSensorChanged and starts at 0, so the first reading more
     * than 30 degrees from 0 is taken as it is.
     */
    private float smoothedHeading;

    private List<HeadingListener> listeners = new ArrayList<>();
    private Context context = null;

    /**
     * The context from the first call is the only one used; later arguments are ignored until stop
     * drops the instance.
     */
    public static HeadingSensorListener getInstance(Context context) {
        if (instance == null) {
            instance = new HeadingSensorListener(context.getApplicationContext());
        }
        return instance;
    }

    private HeadingSensorListener(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    public void stop() {
        // Drops every listener at once, unlike removeListener, then turns off both inputs, clears
        // the context and drops the singleton, so the next getInstance starts afresh.
        listeners.clear();
        try {
            //关闭节点传感器
            disable();
            //关闭传感器
            SensorManager sensorManager = (SensorManager) ContextServices.getSystemService(context, Context.SENSOR_SERVICE);
            List<Sensor> listSensor = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!listSensor.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {

        }
        context = null;
        instance = null;
    }

    public void addListener(HeadingListener listener) {
        // Duplicates are ignored. Sensors start only when the list goes from empty to one entry,
        // so later listeners share the same registration.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (listeners.size() == 1) {
                try {
                    //打开节点传感器
                    enable();
                    //打开传感器
                    SensorManager sensorManager = (SensorManager) ContextServices.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> listSensor = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!listSensor.isEmpty()) {
                        // Only the first orientation sensor is used; with none, rotation is still
                        // tracked but no headings arrive.
                        sensorManager.registerListener(this, listSensor.get(0), SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    public void removeListener(HeadingListener listener) {
        // Unknown listeners are ignored, and sensors stop only when the last listener is removed.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                try {
                    //关闭节点传感器
                    disable();
                    //关闭传感器
                    SensorManager sensorManager = (SensorManager) ContextServices.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> listSensor = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!listSensor.isEmpty()) {
                        sensorManager.unregisterListener(this);
                    }
                } catch (Exception e) {

                }

            }
        }
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
            return;
        }
        float heading = event.values[0];
        float pitch = event.values[1];
        float roll = event.values[2];
        // A reading of exactly 0 is dropped, and the smoothed state is left unchanged.
        if (heading == 0) {
            return;
        }
        // The gap is taken the short way round north: smoothed 350 and reading 5 are 15 apart.
        float gap = Math.abs(smoothedHeading - heading);
        boolean acrossNorth = gap > 180;
        if (acrossNorth) {
            gap = 360 - gap;
        }
        // A jump of more than 30 degrees resets smoothing to the new reading and reports nothing
        // for this event: smoothed 100 and reading 140 sets 140.
        if (gap > 30) {
            smoothedHeading = heading;
            return;
        }
        // Averages with the previous value, e.g. smoothed 100 and reading 110 give 105. Across
        // north a turn is added first, so smoothed 350 and reading 10 give 0.
        smoothedHeading = ((heading + smoothedHeading + (acrossNorth ? 360 : 0)) / 2.0f) % 360;
        // rotation for landscape is applied only to the reported value, not to the smoothed state
        float adjustedHeading = smoothedHeading;
        boolean landscape;
        try {
            // Any exception while reading the configuration counts as portrait.
            landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        } catch (Exception e) {
            landscape = false;
        }
        int degree = orientation;
        try {
            if (landscape) {
                // In landscape a rotation of 90 adds 270, so heading 10 is reported as 280.
                // Rotations of 45 or less, or of 315 or more, add nothing.
                if (degree > 45 && degree <= 135)
                    adjustedHeading = (adjustedHeading + 270) % 360;
                else if (degree > 135 && degree <= 225)
                    adjustedHeading = (adjustedHeading + 180) % 360;
                else if (degree > 225 && degree < 315)
                    adjustedHeading = (adjustedHeading + 90) % 360;
            }
            // Listeners are called on a copy, so a callback may add or remove listeners without
            // disturbing this loop.
            List<HeadingListener> tmpList = new ArrayList<>();
            tmpList.addAll(listeners);
            for (HeadingListener listener : tmpList) {
                if (listener == null) {
                    continue;
                }
                listener.onHeadingChanged(adjustedHeading, pitch, roll);
            }
        } catch (OutOfMemoryError e) {
        } catch (ArrayIndexOutOfBoundsException e) {
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onOrientationChanged(int orientation) {
        // OrientationEventListener reports ORIENTATION_UNKNOWN (-1) when the device lies near
        // flat, and the last known rotation is kept.
        if (orientation >= 0) this.orientation = orientation;
    }
}
