/*
 * Empty class; no data is stored on instances.
 */
package com.sdk.poibase.model.scene;

public class SceneDataInfo {
}
