/*
 * Stand-in for the Apollo toggle SDK (remote feature switches), which no registry serves.
 */
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    Experiment getExperiment();
}
