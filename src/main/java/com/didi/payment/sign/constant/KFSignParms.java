/*
 * Carries a token to the sign pages as a Serializable Intent extra under EXTRA_KEY.
 */
package com.didi.payment.sign.constant;

import java.io.Serializable;

/**
 * 签约页参数
 */
public class KFSignParms implements Serializable {

    /** The Intent extra that carries the params to a sign page. */
    public static final String EXTRA_KEY = "kf_sign_params";

    public String token;
}
