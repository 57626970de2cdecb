/*
 * Base for the sections of the commute page. Subclasses override onCreateView and must call super
 * so that parent and addressParam are set; an override that skips super leaves both null.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

/**
 * One section of the commute page, laid out into the page's vertical list.
 */
open class BaseCommuteContainer(val hostActivity: ICommuteItemContract.ICommuteActivity) {

    /**
     * Anyone can read it, but only onCreateView sets it, so it is null before the first call.
     */
    var parent: LinearLayout? = null
        private set
    var addressParam: AddressParam<*, *>? = null
        private set

    /**
     * Keeps the list it is laid into and the page's params.
     */
    open fun onCreateView(inflater: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        // A second call replaces both values, so the container follows the latest list and params.
        this.parent = parent
        this.addressParam = addressParam
    }
}
