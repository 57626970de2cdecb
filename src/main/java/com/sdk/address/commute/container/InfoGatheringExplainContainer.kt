/*
 * Builds a commute container that runs the base container's view setup, then adds one fixed
 * explanatory layout to the parent.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

class InfoGatheringExplainContainer(hostActivity: ICommuteItemContract.ICommuteActivity) : BaseCommuteContainer(hostActivity) {
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: LinearLayout,
        addressParam: AddressParam<*, *>
    ) {
        super.onCreateView(inflater, parent, addressParam)
        // Given a non-null parent, this inflate overload attaches the inflated views to it, after
        // anything the base call added.
        inflater.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }
}
