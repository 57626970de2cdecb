/*
 * Businesses extend this to answer a boolean for a Context and URL, and to supply a String.
 */
package com.didi.onehybrid;

import android.content.Context;

/**
 * Business hooks of the hybrid container, given by each business.
 */
public abstract class BusinessAgent {

    public BusinessAgent(Context context) {
    }

    public abstract boolean rfyuteehodhtndrresvjsafc(Context context, String url);

    public abstract String rfyuteehodhtndrreofocetctw();
}
