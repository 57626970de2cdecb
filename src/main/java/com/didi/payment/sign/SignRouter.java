/*
 * Thin entry point that opens either the sign list screen or the half-layer sign screen by passing
 * the context and KFSignParms straight to each activity's launch method.
 */
package com.didi.payment.sign;

import android.content.Context;

import com.didi.payment.sign.constant.KFSignParms;
import com.didi.payment.sign.view.activity.SignHalfLayerActivity;
import com.didi.payment.sign.view.activity.SignListActivity;

public class SignRouter {
    public static void openSignList(Context context, KFSignParms params) {
        SignListActivity.launch(context, params);
    }

    public static void openHalfLayerSign(Context context, KFSignParms params) {
        SignHalfLayerActivity.launch(context, params);
    }
}
