/*
 * Sign half-layer page, opened by launch with a KFSignParms extra from any Context, activity or
 * not.
 */
package com.didi.payment.sign.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.payment.sign.constant.KFSignParms;

public class SignHalfLayerActivity extends Activity {

    /**
     * Starts the page with params as KFSignParms.EXTRA_KEY; from a non-activity context it starts
     * in a new task.
     */
    public static void launch(Context context, KFSignParms params) {
        Intent intent = new Intent(context, SignHalfLayerActivity.class);
        intent.putExtra(KFSignParms.EXTRA_KEY, params);
        if (!(context instanceof Activity)) {
            // Without this flag, starting an activity from a non-activity context such as the
            // application throws AndroidRuntimeException.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
