/*
 * Value types and the listener contract of the location service: LocationEvent is an immutable
 * location reading, LocationUpdate a running/fresh state, and LocationListener receives events,
 * state changes and log messages, as DriverLocationService sends them.
 */
package com.didi.sdk.business.api;

/**
 * The driver's location, as the location service hands it to its listeners.
 */
public interface LocationApi {

    class LocationEvent {

        /**
         * DriverLocationService maps the gps and network providers to 1 and 2; every other
         * provider gets 0.
         */
        public static final int TYPE_OTHER = 0;
        public static final int TYPE_GPS = 1;
        public static final int TYPE_NETWORK = 2;

        private final int type;
        private final String provider;
        private final double latitude;
        private final double longitude;

        public LocationEvent(int type, String provider, double latitude, double longitude) {
            this.type = type;
            this.provider = provider;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public int getType() {
            return type;
        }

        public String getProvider() {
            return provider;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        /**
         * Coordinates in range and not the 0,0 that a failed fix reports.
         */
        public boolean isUsable() {
            // Bounds are inclusive, so (-90, 180) passes; (91, 10) fails, (0, 0) fails, and NaN
            // fails because no comparison with NaN is true.
            return Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180
                    && !(latitude == 0 && longitude == 0);
        }

        @Override
        public String toString() {
            // E.g. a gps reading gives LocationEvent{gps,1(39.9,116.4)}.
            return "LocationEvent{" + provider + "," + type + "(" + latitude + "," + longitude + ")}";
        }
    }

    /**
     * The state of location updates after a change: whether they run and whether the last fix is
     * fresh.
     */
    class LocationUpdate {

        public final boolean running;
        public final boolean fresh;

        public LocationUpdate(boolean running, boolean fresh) {
            this.running = running;
            this.fresh = fresh;
        }
    }

    interface LocationListener {

        void onEvent(LocationEvent event);

        /**
         * errno is 0 when DriverLocationService.start reports running updates.
         */
        void onUpdate(int errno, LocationUpdate update);

        void onMessage(String provider, int level, String message);
    }
}
