/*
 * Requests an RpcRecSug result for a given pathway, delivered through the callback.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.Callback;
import com.sdk.poibase.model.recsug.RpcRecSug;

public interface RecSugRequester {
    public void fetchRecSug(final String pathway, final Callback<RpcRecSug> callback);
}
