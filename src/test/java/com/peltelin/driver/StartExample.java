/*
 * A JUnit test that asserts nothing and only prints what each step produced. It prints the
 * application class, then the activity SignRouter.openSignList started along with the token read
 * back from that activity's intent extra, then the line logged after one pay event. The pay params
 * are put into PayParamsHolder.Current before trackEvent is called, and the logged event is read
 * back through OmegaEvents.
 */
package com.peltelin.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.didi.payment.sign.SignRouter;
import com.didi.payment.sign.constant.KFSignParms;
import com.kf.universal.base.track.EventTracker;
import com.kf.universal.base.track.PayParamsHolder;
import com.kf.universal.base.track.TrackingConstants;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, opens the sign list page and tracks one pay event (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("app started: " + app.getClass().getName());

        KFSignParms sign = new KFSignParms();
        sign.token = "example-token";
        SignRouter.openSignList(app, sign);
        // This is the intent openSignList started; if no activity was started it is null and the
        // print below throws.
        Intent page = shadowOf(app).getNextStartedActivity();
        System.out.println("page opened: " + page.getComponent().getClassName() + " with token "
                + ((KFSignParms) page.getSerializableExtra(KFSignParms.EXTRA_KEY)).token);

        UniversalPayParams pay = new UniversalPayParams();
        pay.bid = 260;
        pay.oid = "order-1";
        pay.isPrepay = true;
        PayParamsHolder.Current.setPayParams(pay);
        EventTracker.trackEvent(TrackingConstants.EventId.payItCk);
        // Prints null if tracking logged nothing under the OmegaSDK tag.
        System.out.println("event tracked: " + OmegaEvents.last());
    }
}
