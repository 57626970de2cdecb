/*
 * All setup runs in onCreate, once per process, before any activity or service of the app is
 * created. super.onCreate comes first as the platform requires, and each init that takes a Context
 * gets this Application.
 */
package com.peltelin.driver;

import android.app.Application;

import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.ServiceHostProvider;
import com.didi.sdk.business.api.StorageServiceHub;
import com.didichuxing.tracklib.util.QueueStore;
import com.didichuxing.upgrade.config.NotifyConfig;
import com.didichuxing.upgrade.util.AppInfo;

/**
 * The app start: hands the application to the parts that need it and take no Context, and the
 * settings in res/values/strings.xml (API host, upgrade notification) to the parts that read them.
 */
public class DriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInfo.init(this);
        StorageServiceHub.getInstance().init(this);
        // QueueStore needs its directory set here before the first save of any queue.
        QueueStore.init(this);
        LocationService.getInstance().start(this);
        // The API host comes from a string resource, so each build flavor or locale can override
        // it.
        ServiceHostProvider.getInstance().setBaseUrl(getString(R.string.api_base_url));
        // The same downloading text serves as both ticker and body; the title is the app name.
        String downloading = getString(R.string.upgrade_downloading);
        // Uses the platform's stock download icon, so no app drawable is needed.
        NotifyConfig.info = new NotifyConfig.NotifyInfo(android.R.drawable.stat_sys_download,
                downloading, getString(R.string.app_name), downloading);
    }
}
