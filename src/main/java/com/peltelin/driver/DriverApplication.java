package com.peltelin.driver;

import android.app.Application;

import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.StorageServiceHub;
import com.didichuxing.tracklib.util.QueueStore;
import com.didichuxing.upgrade.util.AppInfo;

/**
 * The app start: hands the application to the parts that need it and take no Context.
 */
public class DriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInfo.init(this);
        StorageServiceHub.getInstance().init(this);
        QueueStore.init(this);
        LocationService.getInstance().start(this);
    }
}
