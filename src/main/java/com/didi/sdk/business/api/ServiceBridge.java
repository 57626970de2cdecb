/*
 * Holds contracts other modules implement for lookup through ServiceFactory.
 */
package com.didi.sdk.business.api;

import com.didichuxing.foundation.service.annotation.Service;

/**
 * Interfaces that other modules implement and register for the business API.
 */
public interface ServiceBridge {

    /**
     * Told of each config change that reaches the app's config service.
     */
    @Service
    interface ConfigListener {

        /**
         * ConfigServiceProvider catches whatever this throws and logs it.
         */
        void onConfigChanged(String config) throws Exception;

        int getPriority();
    }
}
