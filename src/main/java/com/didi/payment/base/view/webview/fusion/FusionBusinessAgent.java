/*
 * Extends BusinessAgent with fixed answers: the boolean check on a context and URL returns true
 * for every input, and the string accessor always returns null.
 */
package com.didi.payment.base.view.webview.fusion;

import android.content.Context;

import com.didi.onehybrid.BusinessAgent;

public class FusionBusinessAgent extends BusinessAgent {

    public FusionBusinessAgent(Context context) {
        super(context);
    }

    @Override
    public boolean rfyuteehodhtndrresvjsafc(Context context, String url) {
        return true;
    }

    @Override
    public String rfyuteehodhtndrreofocetctw() {
        return null;
    }
}
