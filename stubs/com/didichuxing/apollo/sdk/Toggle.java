/*
 * Stand-in for the Apollo toggle SDK (remote feature switches), which no registry serves.
 */
package com.didichuxing.apollo.sdk;

import java.util.Map;

/**
 * One published switch: whether it is on and the params of its experiment.
 */
public class Toggle implements IToggle {

    private final boolean allowed;
    private final Experiment experiment;

    Toggle(boolean allowed, Map<String, Object> params) {
        this.allowed = allowed;
        this.experiment = new Experiment(params);
    }

    @Override
    public boolean allow() {
        return allowed;
    }

    public boolean isAllowed() {
        return allowed;
    }

    @Override
    public Experiment getExperiment() {
        return experiment;
    }
}
