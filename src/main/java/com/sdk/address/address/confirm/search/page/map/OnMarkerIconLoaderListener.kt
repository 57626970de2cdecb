/*
 * Callback through which a marker icon loader hands back its bitmap, which may be null.
 */
package com.sdk.address.address.confirm.search.page.map

import android.graphics.Bitmap

interface OnMarkerIconLoaderListener {
    fun onLoadFinish(resource: Bitmap?)
}
