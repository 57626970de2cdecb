/*
 * Two getters a business implements, each returning an untyped service object.
 */
package com.didi.sdk.business.api;

/**
 * The services a business hands to the web container.
 */
public interface WebServiceInitConfig {

    Object getModeSettingService();

    Object getOnlineService();
}
