/*
 * Holds a fixed set of route-request settings: three integer codes, a timeout, three avoid flags,
 * a traffic flag, an origin point and a label. Callers fill a nested Builder through chained
 * setters, then call build(), which copies every builder field into a new RouteOptions read back
 * through getters. Nothing is checked and no defaults are set beyond Java's own, so any setter
 * left uncalled yields 0, false or null.
 */
package com.didi.hawiinav.light.routeoptions;

import com.didi.map.outer.model.LatLng;

public class RouteOptions {

    int strategy;
    int vehicleType;
    int avoidance;
    int timeout;
    boolean avoidTolls;
    boolean avoidHighways;
    boolean avoidFerries;
    LatLng origin;
    String label;
    boolean showTraffic;

    /**
     * Takes a snapshot of the builder's values at this moment, so later builder changes do not
     * alter this object, though origin still refers to the same LatLng instance.
     */
    public RouteOptions(Builder builder) {
        strategy = builder.strategy;
        vehicleType = builder.vehicleType;
        avoidance = builder.avoidance;
        timeout = builder.timeout;
        avoidTolls = builder.avoidTolls;
        avoidHighways = builder.avoidHighways;
        avoidFerries = builder.avoidFerries;
        origin = builder.origin;
        label = builder.label;
        showTraffic = builder.showTraffic;
    }

    public int getStrategy() {
        return strategy;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public int getAvoidance() {
        return avoidance;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean getAvoidTolls() {
        return avoidTolls;
    }

    public boolean getAvoidHighways() {
        return avoidHighways;
    }

    public boolean getAvoidFerries() {
        return avoidFerries;
    }

    public LatLng getOrigin() {
        return origin;
    }

    public String getLabel() {
        return label;
    }

    public boolean getShowTraffic() {
        return showTraffic;
    }

    /**
     * A builder can be reused: calling build() twice gives two separate RouteOptions, and a value
     * set once stays for every later build until it is overwritten.
     */
    public static class Builder {
        int strategy;
        int vehicleType;
        int avoidance;
        int timeout;
        boolean avoidTolls;
        boolean avoidHighways;
        boolean avoidFerries;
        LatLng origin;
        String label;
        boolean showTraffic;

        /**
         * Each setter returns this so calls can chain, and calling the same setter twice keeps
         * only the last value.
         */
        public Builder setStrategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder setVehicleType(int vehicleType) {
            this.vehicleType = vehicleType;
            return this;
        }

        public Builder setAvoidance(int avoidance) {
            this.avoidance = avoidance;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setAvoidTolls(boolean avoidTolls) {
            this.avoidTolls = avoidTolls;
            return this;
        }

        public Builder setAvoidHighways(boolean avoidHighways) {
            this.avoidHighways = avoidHighways;
            return this;
        }

        public Builder setAvoidFerries(boolean avoidFerries) {
            this.avoidFerries = avoidFerries;
            return this;
        }

        public Builder setOrigin(LatLng origin) {
            this.origin = origin;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setShowTraffic(boolean showTraffic) {
            this.showTraffic = showTraffic;
            return this;
        }

        /**
         * For example, new Builder().setStrategy(2).setAvoidTolls(true).build() gives strategy 2,
         * avoidTolls true, timeout 0 and a null origin.
         */
        public RouteOptions build() {
            return new RouteOptions(this);
        }
    }

}
